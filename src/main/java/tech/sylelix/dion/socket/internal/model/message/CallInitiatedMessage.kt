/*
 * Published rooms message announcing an initiated call with CallInitiatedParams, serialized via
 * its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(CallInitiatedMessageCodec.Adapter::class)
internal class CallInitiatedMessage(
    override val id: Long,
    override val method: String,
    val params: calls.CallInitiatedParams,
) : RoomsPubMessage
