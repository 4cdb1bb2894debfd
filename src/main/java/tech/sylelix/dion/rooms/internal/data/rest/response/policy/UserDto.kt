package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import serialization.JsonFieldName
import mapping.Transformable
import contact.Contact

internal data class UserDto(
    @JsonFieldName("userId")
    val id: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("initials")
    val initials: String,
    @JsonFieldName("avatarPath")
    val avatarPath: String,
) : Transformable<Contact> {
    /**
     * The response carries no personality or channel, so both are set to empty strings; code
     * reading them from this Contact gets nothing useful.
     */
    override fun transform(): Contact {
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
