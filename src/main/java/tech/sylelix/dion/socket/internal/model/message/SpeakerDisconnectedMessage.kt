/*
 * Published rooms message for a disconnected speaker, carrying SpeakerDisconnectedParams and
 * serialized by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(SpeakerDisconnectedMessageCodec.Adapter::class)
internal class SpeakerDisconnectedMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.SpeakerDisconnectedParams
) : RoomsPubMessage
