/*
 * Holds the conference slug and event id of a vision session and copies both into a
 * ConferenceState.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.vision

import com.google.gson.annotations.SerializedName
import mapping.Transformable
import vision.ConferenceState

internal data class VisionConferenceStateResponse(
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("eventId")
    val eventId: String?,
) : Transformable<ConferenceState> {
    override fun transform(): ConferenceState {
        // Both values are nullable and are passed through unchanged, with no defaults.
        return ConferenceState(slug, eventId)
    }
}
