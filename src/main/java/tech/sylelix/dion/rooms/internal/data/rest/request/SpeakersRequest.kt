package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Speaker search body. Here limit is a String, unlike the Int limit in ContactsRequest.
 */
internal data class SpeakersRequest(
    @b_2("eventId")
    val eventId:String,
    @b_2("searchString")
    val searchString:String,
    @b_2("excluded")
    val excluded:List<String>,
    @b_2("limit")
    val limit:String
)
