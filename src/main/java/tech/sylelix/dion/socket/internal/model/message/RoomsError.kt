/*
 * Rooms socket message shape for errors, made of an id and a method plus a RoomsErrorInfo payload.
 */
package tech.sylelix.dion.socket.internal.model.message

internal interface RoomsError : RoomsSocketMessage {

    override val id: Long
    override val method: String

    val error: rooms.RoomsErrorInfo
}
