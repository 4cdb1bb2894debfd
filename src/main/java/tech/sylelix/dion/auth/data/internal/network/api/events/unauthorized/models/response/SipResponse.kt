/*
 * Holds the number and integer pin read from an event's sip object.
 */
package tech.sylelix.dion.auth.data.internal.network.api.events.unauthorized.models.response

internal data class SipResponse(
    val number: String,
    val pin: Int,
)
