/*
 * Published rooms message for a declined call, sharing CallStateParams with the accepted and
 * timeout messages.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(CallDeclinedMessageCodec.Adapter::class)
internal class CallDeclinedMessage(
    override val id: Long,
    override val method: String,
    val params: calls.CallStateParams,
) : RoomsPubMessage
