/*
 * Models an error message from the socket: DefaultError carries the message id, its method and an
 * optional ServiceError.
 */
package tech.sylelix.dion.socket.service.internal.model.message

import errors.ServiceError

internal sealed class InternalErrorMessage(
    id: Long,
    override val method: String,
    open val error: ServiceError?,
) : SubMessage(id) {

    internal data class DefaultError(
        override val id: Long,
        override val method: String,
        override val error: ServiceError?
    ) : InternalErrorMessage(id, method, error)
}
