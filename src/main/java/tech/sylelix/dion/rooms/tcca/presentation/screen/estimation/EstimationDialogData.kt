/*
 * Holds four identifier strings, each defaulting to empty, in a java.io.Serializable data class.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation

import java.io.Serializable

data class EstimationDialogData(
    val eventId: String = "",
    val mailEventId: String = "",
    val slug: String = "",
    val sessionId: String = "",
) : Serializable
