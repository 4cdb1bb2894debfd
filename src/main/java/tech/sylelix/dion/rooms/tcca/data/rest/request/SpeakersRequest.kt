/*
 * Gson body for searching one event's speakers by text while skipping the excluded entries.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.request

import com.google.gson.annotations.SerializedName

/**
 * limit is a String here, so it is serialized as JSON text, unlike ContactsRequest's numeric
 * limit.
 */
data class SpeakersRequest(
    @SerializedName("eventId") val eventId: String,
    @SerializedName("searchString") val searchString: String,
    @SerializedName("excluded") val excluded: List<String>,
    @SerializedName("limit") val limit: String
)
