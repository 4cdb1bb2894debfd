/*
 * Immutable snapshot of the current conference's slug, volume and session id, all held as strings.
 */
package tech.sylelix.dion.rooms.tcca.data.storage

data class CurrentConferenceData(
    val slug: String = "",
    val volume: String = "0",
    val sessionId: String = ""
)
