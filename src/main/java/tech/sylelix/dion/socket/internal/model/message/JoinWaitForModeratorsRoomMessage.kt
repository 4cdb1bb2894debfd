/*
 * Published rooms message with only an id and a method, sent for joining a room that waits for
 * moderators.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(JoinWaitForModeratorsRoomMessageCodec.Adapter::class)
internal class JoinWaitForModeratorsRoomMessage(
    override val id: Long,
    override val method: String,
) : RoomsPubMessage
