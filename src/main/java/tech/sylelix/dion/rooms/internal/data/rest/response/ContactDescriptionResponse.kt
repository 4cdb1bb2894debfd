package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Contact entry as sent by the server; every field is non-null, so each must be present in the
 * JSON.
 */
data class ContactDescriptionResponse(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("email") val email: String,
    @JsonFieldName("name") val name: String,
    @JsonFieldName("initials") val initials: String,
    @JsonFieldName("position") val position: String,
    @JsonFieldName("avatarPath") val avatarPath: String
)
