package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Disconnect details; every field is nullable, and the property disconnectReason is read from the
 * JSON key "reason", not "disconnectReason".
 */
internal data class ConferenceDisconnectedParamsModel(
    @field:JsonFieldName("slug")
    val slug: String?,
    @field:JsonFieldName("event_id")
    val eventId: String?,
    @field:JsonFieldName("cam_state")
    val camState: Boolean?,
    @field:JsonFieldName("mic_state")
    val micState: Boolean?,
    @field:JsonFieldName("reason")
    val disconnectReason: String?
)
