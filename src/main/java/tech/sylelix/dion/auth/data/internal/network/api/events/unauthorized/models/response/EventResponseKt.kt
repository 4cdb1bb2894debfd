package tech.sylelix.dion.auth.data.internal.network.api.events.unauthorized.models.response

import domain.Event
import domain.EventParam
import domain.EventSip

/**
 * Unknown server flags map to null and are dropped by mapNotNull, so new flags are ignored.
 */
private fun mapParams(value: String): EventParam? {
    return when (value) {
        "disable_chat" -> EventParam.CHAT_DISABLED
        "guest_access" -> EventParam.GUEST_ACCESS
        "waiting_room" -> EventParam.WAITING_ROOM
        "access_only_with_moderators" -> EventParam.ONLY_WITH_MODERATOR
        else -> null
    }
}

/**
 * A missing sip still gives an EventSip whose number and pin are empty strings. Callers cannot
 * tell absent from blank.
 */
internal fun EventResponse.toDomain() = Event(
    id = id,
    slug = slug,
    name = name,
    isPersonal = isPersonal,
    isOnCloud = isOnCloud,
    params = params.mapNotNull(::mapParams),
    sip = EventSip(
        number = sip?.number ?: "",
        pin = sip?.pin?.toString() ?: ""
    )
)
