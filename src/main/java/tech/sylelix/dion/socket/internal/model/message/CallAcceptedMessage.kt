/*
 * Published rooms message that reports an accepted call with CallStateParams and is serialized by
 * its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(CallAcceptedMessageCodec.Adapter::class)
internal class CallAcceptedMessage(
    override val id: Long,
    override val method: String,
    val params: calls.CallStateParams,
) : RoomsPubMessage
