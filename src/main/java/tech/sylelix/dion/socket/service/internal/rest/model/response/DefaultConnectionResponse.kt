/*
 * Connection details read by DefaultConnectionResponseTypeAdapter; path alone is nullable, and the
 * adapter requires the other four fields.
 */
package tech.sylelix.dion.socket.service.internal.rest.model.response

import A5.a_2

@a_2(DefaultConnectionResponseTypeAdapter.Factory::class)
internal data class DefaultConnectionResponse(
    val url: String,
    val schema: String,
    val host: String,
    val path: String?,
    val params: Map<String, String>,
)
