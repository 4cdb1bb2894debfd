package tech.sylelix.dion.auth.data.internal.network.api.events.unauthorized.models.response

import com.google.gson.annotations.JsonAdapter

/**
 * The defaults here are never used by the adapter, which demands every field except sip.
 */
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
