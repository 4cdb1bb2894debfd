/*
 * Describes one speaker as nullable strings keyed exactly by their JSON names, used alone inside a
 * response wrapper or as an item in the speakers list.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

/**
 * Every field, including role and avatarHttpPath, stays raw text, so callers handle null and
 * parsing themselves.
 */
internal data class SpeakerParamsModel(
    @SerializedName("userId")
    val userId: String?,

    @SerializedName("sessionId")
    val sessionId: String?,

    @SerializedName("initials")
    val initials: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("position")
    val position: String?,

    @SerializedName("avatarHttpPath")
    val avatarHttpPath: String?,

    @SerializedName("role")
    val role: String?
)
