/*
 * Response result type with one string value, kept distinct from the default result.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model

internal data class PongResponseResult(
    override val value: String
) : ResponseResult
