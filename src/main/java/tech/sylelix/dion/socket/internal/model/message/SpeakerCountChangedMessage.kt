/*
 * Published rooms message for a changed speaker count, carrying SpeakerCountParams and serialized
 * by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(SpeakerCountChangedMessageCodec.Adapter::class)
internal class SpeakerCountChangedMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.SpeakerCountParams
) : RoomsPubMessage
