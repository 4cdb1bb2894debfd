/*
 * Pairs a time slot with its busy flag and a nullable event list, and maps one event to the domain
 * mail-event model.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.util.getSlug

data class TimeSlotResponse(
    @SerializedName("timeSlot")
    val timeSlot: TimeSlot,
    @SerializedName("isBusy")
    val isBusy: Boolean,
    @SerializedName("events")
    val events: List<Event>?,
)

/**
 * A null location or conference id becomes an empty string, and the slug is derived only when a
 * conference id exists.
 */
fun Event.toDomain(): MailEventInfo {
    return MailEventInfo(
        id = this.id,
        organizer = this.organizer,
        subject = this.subject,
        startAt = this.startAt,
        endAt = this.endAt,
        location = this.location ?: "",
        dionConferenceId = this.dionConferenceId ?: "",
        slug = this.dionConferenceId?.getSlug() ?: ""
    )
}
