package tech.sylelix.dion.auth.data.internal.network.api.events.authorized.models.response

import com.google.gson.annotations.JsonAdapter

/**
 * Parsing goes through the hand-written adapter named here rather than Gson reflection.
 */
@JsonAdapter(InviteEventInfoResponseTypeAdapter.Factory::class)
internal data class InviteEventInfoResponse(
    val event: EventInfo
){
    data class EventInfo(
        val id: String,
        val slug: String
    )
}
