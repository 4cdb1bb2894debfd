/*
 * Tests whether an event's start time, parsed as an ISO local time, comes after a fixed moment.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import java.time.LocalTime

import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo

internal class NextEventPredicate(
    private val now: LocalTime,
) : (MailEventInfo) -> Boolean {
    /**
     * The comparison is strict: with now 09:00, "09:30" gives true and "09:00" gives false.
     */
    override fun invoke(event: MailEventInfo) = LocalTime.parse(event.startAt).isAfter(now)
}
