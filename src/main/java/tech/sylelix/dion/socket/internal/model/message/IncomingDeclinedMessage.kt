/*
 * Published rooms message for a declined incoming call with IncomingDeclinedParams, serialized by
 * its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(IncomingDeclinedMessageCodec.Adapter::class)
internal class IncomingDeclinedMessage(
    override val id: Long,
    override val method: String,
    val params: calls.IncomingDeclinedParams
) : RoomsPubMessage
