/*
 * Holds one speaker entry as Gson reads it, with all eight properties declared as non-null Strings
 * matched to JSON keys.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName

data class SpeakerDescriptionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("initials") val initials: String,
    @SerializedName("avatarHttpPath") val avatarHttpPath: String,
    @SerializedName("email") val email: String,
    @SerializedName("position") val position: String,
    @SerializedName("sessionID") val sessionID: String,
    @SerializedName("speakerRole") val speakerRole: String
)
