@file:JvmName("FeedBackRequestKt")

package tech.sylelix.dion.rooms.tcca.data.rest.request

import tech.sylelix.dion.rooms.tcca.domain.model.FeedBackParams

/**
 * Maps domain feedback to the wire form: ownerId becomes userId, and the star count is sent as
 * text, e.g. 4 becomes "4".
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
