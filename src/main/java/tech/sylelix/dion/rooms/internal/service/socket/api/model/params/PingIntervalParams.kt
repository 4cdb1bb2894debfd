/*
 * Wraps a single ping interval value of type Long.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model.params

internal data class PingIntervalParams(
    val interval: Long
)
