/*
 * Published-message subtype of the rooms socket message, adding no members beyond id and method.
 */
package tech.sylelix.dion.socket.internal.model.message

internal interface RoomsPubMessage : RoomsSocketMessage {
    override val id: Long
    override val method: String
}
