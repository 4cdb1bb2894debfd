/*
 * Carries an error as an optional numeric code and a message that defaults to empty.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

internal data class ErrorParams(
    val code: Int?,
    val message: String = ""
)
