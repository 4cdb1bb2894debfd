/*
 * Serializable disconnection record whose fields all default, moderator flag to false.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import java.io.Serializable

data class ConferenceDisconnectedData(
    val eventId: String = "",
    val slug: String = "",
    val isDisconnectedByModerator: Boolean = false,
) : Serializable
