/*
 * Sealed set of socket messages holding only an id and a method string.
 */
package tech.sylelix.dion.socket.service.internal.model.message

internal sealed interface InternalPubMessage : InternalSocketMessage {

    override val id: Long

    override val method: String

    /**
     * Connected and Heartbeat are not data classes, so two instances compare by identity even when
     * their id and method match.
     */
    class Connected(override val id: Long, override val method: String) : InternalPubMessage

    class Heartbeat(override val id: Long, override val method: String) : InternalPubMessage
}
