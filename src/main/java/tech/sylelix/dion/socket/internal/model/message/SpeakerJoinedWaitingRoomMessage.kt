/*
 * Published rooms message for a speaker entering the waiting room; it reuses SpeakerParams and has
 * its own codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(SpeakerJoinedWaitingRoomMessageCodec.Adapter::class)
internal class SpeakerJoinedWaitingRoomMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.SpeakerParams
) : RoomsPubMessage
