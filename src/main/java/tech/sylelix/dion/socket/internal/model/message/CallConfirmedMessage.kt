/*
 * Published rooms message for a confirmed call, carrying CallConfirmedParams and serialized by its
 * codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(CallConfirmedMessageCodec.Adapter::class)
internal class CallConfirmedMessage(
    override val id: Long,
    override val method: String,
    val params: calls.CallConfirmedParams,
) : RoomsPubMessage
