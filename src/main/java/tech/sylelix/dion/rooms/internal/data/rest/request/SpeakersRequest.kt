/*
 * Describes a Gson speaker search within one event that leaves out the excluded entries, with
 * limit sent as a string rather than a number.
 */
package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName

internal data class SpeakersRequest(
    @SerializedName("eventId")
    val eventId:String,
    @SerializedName("searchString")
    val searchString:String,
    @SerializedName("excluded")
    val excluded:List<String>,
    @SerializedName("limit")
    val limit:String
)
