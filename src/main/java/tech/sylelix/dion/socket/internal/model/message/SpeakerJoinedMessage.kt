/*
 * Published rooms message for a speaker who joined, carrying SpeakerParams and serialized by its
 * codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(SpeakerJoinedMessageCodec.Adapter::class)
internal class SpeakerJoinedMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.SpeakerParams
) : RoomsPubMessage
