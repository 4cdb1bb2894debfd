/*
 * Published rooms message that closes an incoming call, carrying IncomingCloseParams and
 * serialized by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(IncomingCloseMessageCodec.Adapter::class)
internal class IncomingCloseMessage(
    override val id: Long,
    override val method: String,
    val params: calls.IncomingCloseParams
) : RoomsPubMessage
