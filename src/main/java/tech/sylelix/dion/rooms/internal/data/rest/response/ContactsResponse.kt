/*
 * Wraps a contact list reply: a total count plus the ContactDescriptionResponse entries in users.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName

data class ContactsResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("users") val users: List<ContactDescriptionResponse>
)
