package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName

/**
 * No total field here, unlike ContactsResponse; only the list is read.
 */
data class SpeakersResponse(
    @SerializedName("speakers") val speakers: List<SpeakerDescriptionResponse>
)
