package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Speaker entry; the key "avatarHttpPath" differs from "avatarPath" in ContactDescriptionResponse,
 * and the session id key is "sessionID".
 */
data class SpeakerDescriptionResponse(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("name") val name: String,
    @JsonFieldName("initials") val initials: String,
    @JsonFieldName("avatarHttpPath") val avatarHttpPath: String,
    @JsonFieldName("email") val email: String,
    @JsonFieldName("position") val position: String,
    @JsonFieldName("sessionID") val sessionID: String,
    @JsonFieldName("speakerRole") val speakerRole: String
)
