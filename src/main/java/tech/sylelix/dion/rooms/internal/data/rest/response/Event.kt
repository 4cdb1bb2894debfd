package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Calendar event; only id and the start and end times are required, other fields may be null.
 */
data class Event(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("organizer") val organizer: String?,
    @JsonFieldName("subject") val subject: String?,
    @JsonFieldName("startAt") val startAt: String,
    @JsonFieldName("endAt") val endAt: String,
    @JsonFieldName("location") val location: String?,
    @JsonFieldName("dionConferenceId") val dionConferenceId: String?
)
