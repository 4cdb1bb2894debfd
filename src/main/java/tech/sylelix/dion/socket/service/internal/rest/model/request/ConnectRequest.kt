/*
 * Request body holding a session id, annotated with ConnectRequestTypeAdapter.Factory, which
 * writes it out.
 */
package tech.sylelix.dion.socket.service.internal.rest.model.request

import A5.a_2

@a_2(ConnectRequestTypeAdapter.Factory::class)
internal data class ConnectRequest(
    val sessionId: String,
)
