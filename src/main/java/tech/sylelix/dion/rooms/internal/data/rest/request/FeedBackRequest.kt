package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Feedback body. All five fields are non-null strings, so value is sent as text.
 */
internal data class FeedBackRequest(
    @b_2("eventId")
    val eventId: String,
    @b_2("sessionId")
    val sessionId: String,
    @b_2("userId")
    val userId: String,
    @b_2("value")
    val value: String,
    @b_2("comment")
    val comment: String
)
