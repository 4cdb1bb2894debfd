/*
 * Subscription-message subtype of the rooms socket message, adding nothing beyond id and method.
 */
package tech.sylelix.dion.socket.internal.model.message

internal interface RoomsSubMessage : RoomsSocketMessage {
    override val id: Long
    override val method: String
}
