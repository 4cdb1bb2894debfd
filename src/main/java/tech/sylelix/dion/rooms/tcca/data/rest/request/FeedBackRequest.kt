/*
 * Turns domain feedback parameters into a flat request body.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.request

import tech.sylelix.dion.rooms.tcca.domain.model.FeedBackParams

data class FeedBackRequest(
    val eventId: String,
    val sessionId: String,
    val userId: String,
    val value: String,
    val comment: String
)

/**
 * ownerId is sent as userId, and the star count becomes text, so 4 stars is sent as "4".
 */
fun FeedBackParams.toRequest(): FeedBackRequest {
    return FeedBackRequest(
        eventId = eventId,
        sessionId = sessionId,
        userId = ownerId,
        value = starsNumber.toString(),
        comment = comment
    )
}
