/*
 * Wraps the speakers array of a reply, which Gson fills with SpeakerDescriptionResponse items.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName

data class SpeakersResponse(
    @SerializedName("speakers") val speakers: List<SpeakerDescriptionResponse>
)
