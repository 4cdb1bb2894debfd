package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * One speaker entry; every field is nullable, so callers must handle any of them missing from the
 * payload.
 */
internal data class SpeakerParamsModel(
    @JsonFieldName("userId")
    val userId: String?,

    @JsonFieldName("sessionId")
    val sessionId: String?,

    @JsonFieldName("initials")
    val initials: String?,

    @JsonFieldName("name")
    val name: String?,

    @JsonFieldName("email")
    val email: String?,

    @JsonFieldName("position")
    val position: String?,

    @JsonFieldName("avatarHttpPath")
    val avatarHttpPath: String?,

    @JsonFieldName("role")
    val role: String?
)
