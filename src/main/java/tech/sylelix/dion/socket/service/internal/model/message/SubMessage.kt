/*
 * Sealed base that stores the constructor id, while each subclass must supply method.
 */
package tech.sylelix.dion.socket.service.internal.model.message

internal sealed class SubMessage(
    override val id: Long,
) : InternalSocketMessage {

    abstract override val method: String
}
