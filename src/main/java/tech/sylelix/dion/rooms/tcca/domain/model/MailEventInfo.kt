/*
 * Holds a mail event's ids, organizer, subject, location, slug and start and end times, all as
 * strings.
 */
package tech.sylelix.dion.rooms.tcca.domain.model

import androidx.compose.runtime.Stable

@Stable
data class MailEventInfo(
    val id: String,
    val organizer: String,
    val subject: String,
    val startAt: String,
    val endAt: String,
    val location: String,
    val dionConferenceId: String,
    val slug: String
)
