/*
 * Serializable conference connection data: slug, session id, and an optional volume string.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import java.io.Serializable

internal data class ConferenceConnectedData(
    val slug: String,
    val volume: String = "",
    val sessionId: String,
) : Serializable
