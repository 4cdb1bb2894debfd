package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import serialization.JsonFieldName

/**
 * Inner payload of a call response; every field is non-null, so all four are required.
 */
internal data class CallResponseContent(
    @JsonFieldName("callId")
    val callId: String,

    @JsonFieldName("slug")
    val slug: String,

    @JsonFieldName("isConferenceCall")
    val isConferenceCall: Boolean,

    @JsonFieldName("user")
    val user: UserDto,
)
