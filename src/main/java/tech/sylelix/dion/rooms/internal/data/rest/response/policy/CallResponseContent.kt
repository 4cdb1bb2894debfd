/*
 * Holds the call details that Gson reads from the JSON "response" object, including the caller's
 * user record.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.policy

import com.google.gson.annotations.SerializedName

internal data class CallResponseContent(
    @SerializedName("callId")
    val callId: String,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("isConferenceCall")
    val isConferenceCall: Boolean,

    @SerializedName("user")
    val user: UserDto,
)
