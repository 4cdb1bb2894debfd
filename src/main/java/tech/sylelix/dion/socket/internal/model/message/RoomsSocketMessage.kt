/*
 * Common rooms message contract extending SocketMessage, requiring every implementation to expose
 * a numeric id and a method string.
 */
package tech.sylelix.dion.socket.internal.model.message

import socket.SocketMessage

internal interface RoomsSocketMessage : SocketMessage {
    val id: Long
    val method: String
}
