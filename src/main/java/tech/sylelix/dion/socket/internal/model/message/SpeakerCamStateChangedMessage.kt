/*
 * Published rooms message for a change in a speaker's camera state, carrying SpeakerCamStateParams
 * and serialized by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(SpeakerCamStateChangedMessageCodec.Adapter::class)
internal class SpeakerCamStateChangedMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.SpeakerCamStateParams
) : RoomsPubMessage
