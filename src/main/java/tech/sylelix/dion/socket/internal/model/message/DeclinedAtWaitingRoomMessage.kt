/*
 * Published rooms message with only an id and a method, sent for a decline at the waiting room.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(DeclinedAtWaitingRoomMessageCodec.Adapter::class)
internal class DeclinedAtWaitingRoomMessage(
    override val id: Long,
    override val method: String,
) : RoomsPubMessage
