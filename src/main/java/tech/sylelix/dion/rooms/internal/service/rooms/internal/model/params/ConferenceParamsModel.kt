/*
 * Gson model sharing the slug, event_id, cam_state and mic_state keys with the disconnect model,
 * and adding session_id and volume_value.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

/**
 * volume_value is held as a nullable String rather than a number, so any numeric use needs parsing
 * first.
 */
internal data class ConferenceParamsModel(
    @field:SerializedName("slug")
    val slug: String?,
    @field:SerializedName("event_id")
    val eventId: String?,
    @field:SerializedName("session_id")
    val sessionId: String?,
    @field:SerializedName("volume_value")
    val volumeValue: String?,
    @field:SerializedName("cam_state")
    val camState: Boolean?,
    @field:SerializedName("mic_state")
    val micState: Boolean?
)
