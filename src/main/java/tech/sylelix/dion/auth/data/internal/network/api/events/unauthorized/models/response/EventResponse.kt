/*
 * Models an event read from JSON and maps it to the domain Event. The attached adapter passes
 * every constructor argument explicitly, so these defaults only matter to other callers.
 */
package tech.sylelix.dion.auth.data.internal.network.api.events.unauthorized.models.response

import com.google.gson.annotations.JsonAdapter
import domain.Event
import domain.EventParam
import domain.EventSip

@JsonAdapter(EventResponseTypeAdapter.Factory::class)
internal data class EventResponse(
    val id: String = "",
    val slug: String = "",
    val name: String = "",
    val isPersonal: Boolean = false,
    val isOnCloud: Boolean = true,
    val params: List<String> = emptyList(),
    val sip: SipResponse? = null,
)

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
 * A missing sip still yields an EventSip with an empty number and pin. A pin of 1234 becomes
 * "1234".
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
