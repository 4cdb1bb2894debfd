/*
 * Error details with a nullable numeric code and a message that defaults to empty.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model

internal data class ErrorParams(
    val code: Int?,
    val message: String = ""
)
