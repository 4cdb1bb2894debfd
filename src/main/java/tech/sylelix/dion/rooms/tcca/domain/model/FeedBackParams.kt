/*
 * Groups the event, owner and session identifiers with a star count and comment.
 */
package tech.sylelix.dion.rooms.tcca.domain.model

import androidx.compose.runtime.Stable

@Stable
data class FeedBackParams(
    val eventId: String,
    val ownerId: String,
    val sessionId:String,
    val starsNumber: Int,
    val comment: String,
)
