/*
 * Holds just the id and method from RoomsPubMessage; no params field.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

internal data class YouJoinedWaitingRoom(
    override val id: Long,
    override val method: String
) : RoomsPubMessage
