/*
 * Gson-bound speaker entry: contact fields plus sessionID and speakerRole, with the avatar already
 * keyed avatarHttpPath; speakerRole stays a raw string until domain mapping.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName

data class SpeakerDescriptionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("initials") val initials: String,
    @SerializedName("avatarHttpPath") val avatarHttpPath: String,
    @SerializedName("email") val email: String,
    @SerializedName("position") val position: String,
    @SerializedName("sessionID") val sessionID: String,
    @SerializedName("speakerRole") val speakerRole: String,
)
