/*
 * Published rooms message for a mass mute, sharing MassActionParams with the all-video-off
 * message.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(MuteAllMessageCodec.Adapter::class)
internal class MuteAllMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.MassActionParams
) : RoomsPubMessage
