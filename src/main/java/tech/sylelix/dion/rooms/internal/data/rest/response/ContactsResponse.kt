package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Total is sent separately from the users list.
 */
data class ContactsResponse(
    @JsonFieldName("total") val total: Int,
    @JsonFieldName("users") val users: List<ContactDescriptionResponse>
)
