/*
 * Gson model for disconnect params; @field:SerializedName puts each name on the backing field,
 * mapping snake-case keys such as event_id to camel-case properties.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

/**
 * The JSON key reason lands in disconnectReason, not a property named reason.
 */
internal data class ConferenceDisconnectedParamsModel(
    @field:SerializedName("slug")
    val slug: String?,
    @field:SerializedName("event_id")
    val eventId: String?,
    @field:SerializedName("cam_state")
    val camState: Boolean?,
    @field:SerializedName("mic_state")
    val micState: Boolean?,
    @field:SerializedName("reason")
    val disconnectReason: String?
)
