package tech.sylelix.dion.rooms.tcca.data.rest.request

/**
 * No SerializedName annotations, so JSON keys follow the property names.
 */
data class FeedBackRequest(
    val eventId: String,
    val sessionId: String,
    val userId: String,
    val value: String,
    val comment: String
)
