package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Conference state; volume_value arrives as a String, not a number, so callers must parse it and
 * handle null or bad text.
 */
internal data class ConferenceParamsModel(
    @field:JsonFieldName("slug")
    val slug: String?,
    @field:JsonFieldName("event_id")
    val eventId: String?,
    @field:JsonFieldName("session_id")
    val sessionId: String?,
    @field:JsonFieldName("volume_value")
    val volumeValue: String?,
    @field:JsonFieldName("cam_state")
    val camState: Boolean?,
    @field:JsonFieldName("mic_state")
    val micState: Boolean?
)
