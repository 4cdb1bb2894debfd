package tech.sylelix.dion.auth.data.internal.network.api.events.authorized.models.response

import domain.InviteEventInfo

/**
 * Maps only the nested event. The wrapper adds no other data.
 */
internal fun InviteEventInfoResponse.toDomain() = InviteEventInfo(
    event.toDomain()
)

internal fun InviteEventInfoResponse.EventInfo.toDomain() = InviteEventInfo.EventInfo(
    id,
    slug
)
