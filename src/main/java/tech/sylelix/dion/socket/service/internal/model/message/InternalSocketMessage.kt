/*
 * Base contract for the internal socket messages: each one exposes an id and a method.
 */
package tech.sylelix.dion.socket.service.internal.model.message

import messages.SocketMessage

internal sealed interface InternalSocketMessage : SocketMessage {

    val id: Long

    val method: String
}
