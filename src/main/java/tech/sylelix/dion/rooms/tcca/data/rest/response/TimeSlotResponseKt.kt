package tech.sylelix.dion.rooms.tcca.data.rest.response

import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.util.getSlug

/**
 * Missing location or conference id become empty strings, and slug is empty whenever there is no
 * conference id, so the result never holds null for these.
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
