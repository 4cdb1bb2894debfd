/*
 * Holds the connection url read by ChatConnectionResponseTypeAdapter, whose Factory the annotation
 * names.
 */
package tech.sylelix.dion.socket.service.internal.rest.model.response

import A5.a_2

@a_2(ChatConnectionResponseTypeAdapter.Factory::class)
internal data class ChatConnectionResponse(
    val url: String,
)
