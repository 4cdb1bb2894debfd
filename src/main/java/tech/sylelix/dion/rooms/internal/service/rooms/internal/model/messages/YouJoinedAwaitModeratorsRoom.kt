/*
 * Carries only the RoomsPubMessage id and method, without any params.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

internal data class YouJoinedAwaitModeratorsRoom(
    override val id: Long,
    override val method: String
) : RoomsPubMessage
