/*
 * Gson-bound shape of one user entry in a contacts payload, each property read from the JSON key
 * of the same name as a non-null string.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName

data class ContactDescriptionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("initials") val initials: String,
    @SerializedName("position") val position: String,
    @SerializedName("avatarPath") val avatarPath: String,
)
