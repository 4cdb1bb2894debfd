/*
 * Holds an error's optional numeric code and a message that defaults to empty.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.model

internal data class ErrorParams(val code: Int?, val message: String = "")
