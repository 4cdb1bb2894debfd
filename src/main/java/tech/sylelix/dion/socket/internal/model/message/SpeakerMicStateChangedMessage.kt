/*
 * Published rooms message for a speaker's microphone change, which carries plain SpeakerParams
 * rather than a dedicated state type.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(SpeakerMicStateChangedMessageCodec.Adapter::class)
internal class SpeakerMicStateChangedMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.SpeakerParams
) : RoomsPubMessage
