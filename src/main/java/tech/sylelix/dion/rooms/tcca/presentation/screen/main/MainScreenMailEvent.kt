/*
 * Holds one meeting entry for the main screen, with four display flags defaulted so callers give
 * only the meeting data and change flags through copy.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.main

data class MainScreenMailEvent(
    val id: String,
    val organizer: String,
    val subject: String,
    val startAt: String,
    val endAt: String,
    val location: String,
    val titleLink: Int,
    val conferenceLink: String,
    val slug: String,
    val expanded: Boolean = false,
    val enabled: Boolean = false,
    val enabledToConnect: Boolean = true,
    val displayedSubject: Boolean = true
)
