/*
 * Result type with only a string value; the adapter parses every result message into it.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model

internal data class DefaultResponseResult(
    override val value: String
) : ResponseResult
