/*
 * Holds a user record from the JSON response and converts it into a Contact for the caller in
 * CallResponseContent.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import com.google.gson.annotations.SerializedName
import mapping.Transformable
import contact.Contact

internal data class UserDto(
    @SerializedName("userId")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("initials")
    val initials: String,
    @SerializedName("avatarPath")
    val avatarPath: String,
) : Transformable<Contact> {
    override fun transform(): Contact {
        // The JSON has no personality or channel id for this user, so both Contact fields are set
        // to empty strings.
        return Contact(
            id = id,
            name = name,
            initials = initials,
            avatarPath = avatarPath,
            personality = "",
            channelId = ""
        )
    }
}
