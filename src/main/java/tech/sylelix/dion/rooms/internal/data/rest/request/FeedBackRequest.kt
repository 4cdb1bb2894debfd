/*
 * Carries one feedback entry for Gson, a value and comment tied to an event, session and user,
 * with every field required.
 */
package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName

internal data class FeedBackRequest(
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("comment")
    val comment: String
)
