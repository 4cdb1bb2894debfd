/*
 * Holds the event reference parsed from an invite-info response. The attached adapter factory does
 * the parsing, and the mappers copy the nested id and slug into the domain InviteEventInfo types.
 */
package tech.sylelix.dion.auth.data.internal.network.api.events.authorized.models.response

import com.google.gson.annotations.JsonAdapter
import domain.InviteEventInfo

@JsonAdapter(InviteEventInfoResponseTypeAdapter.Factory::class)
internal data class InviteEventInfoResponse(
    val event: EventInfo
){
    data class EventInfo(
        val id: String,
        val slug: String
    )
}

internal fun InviteEventInfoResponse.toDomain() = InviteEventInfo(
    event.toDomain()
)

internal fun InviteEventInfoResponse.EventInfo.toDomain() = InviteEventInfo.EventInfo(
    id,
    slug
)
