package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName

data class ContactsResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("users") val users: List<ContactDescriptionResponse>,
)
