/*
 * Adds an error payload to the id and method that SocketMessage requires, through a sealed base
 * type.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.model

import tech.sylelix.dion.rooms.internal.service.socket.api.model.SocketMessage

internal sealed class InternalErrorMessage(
    override val id: Long,
    override val method: String,
    open val error: ErrorParams
) : SocketMessage {
    /**
     * Concrete form, whose own fields drive data-class equality and copy.
     */
    data class DefaultError(
        override val id: Long,
        override val method: String,
        override val error: ErrorParams
    ) : InternalErrorMessage(id, method, error)
}
