/*
 * Sealed SubMessage branch that passes the id up and leaves method for its subclasses to supply.
 */
package tech.sylelix.dion.socket.service.internal.model.message

internal sealed class InternalSubMessage(
    id: Long,
) : SubMessage(id) {

    abstract override val method: String
}
