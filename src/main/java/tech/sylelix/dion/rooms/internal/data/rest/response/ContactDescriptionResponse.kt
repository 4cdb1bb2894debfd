/*
 * Holds one contact as Gson reads it from JSON, each property filled from the key named in its
 * SerializedName annotation.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName

data class ContactDescriptionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("initials") val initials: String,
    @SerializedName("position") val position: String,
    @SerializedName("avatarPath") val avatarPath: String
)
