/*
 * Published rooms message with only an id and a method, sent for joining the waiting room.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(JoinWaitingRoomMessageCodec.Adapter::class)
internal class JoinWaitingRoomMessage(
    override val id: Long,
    override val method: String,
) : RoomsPubMessage
