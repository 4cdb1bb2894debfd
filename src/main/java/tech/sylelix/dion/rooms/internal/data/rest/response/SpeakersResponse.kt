package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wraps the speakers array under the "speakers" key.
 */
data class SpeakersResponse(
    @JsonFieldName("speakers") val speakers: List<SpeakerDescriptionResponse>
)
