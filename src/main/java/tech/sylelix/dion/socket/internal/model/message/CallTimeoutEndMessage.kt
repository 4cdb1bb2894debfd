/*
 * Published rooms message for a call that ended on timeout; it reuses CallStateParams and is
 * serialized by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(CallTimeoutEndMessageCodec.Adapter::class)
internal class CallTimeoutEndMessage(
    override val id: Long,
    override val method: String,
    val params: calls.CallStateParams,
) : RoomsPubMessage
