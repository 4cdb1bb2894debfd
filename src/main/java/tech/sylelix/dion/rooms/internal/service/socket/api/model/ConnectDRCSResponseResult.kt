/*
 * Connect reply result that carries a session identifier alongside its value.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model

internal data class ConnectDRCSResponseResult(
    override val value: String,
    val sessionId: String
) : ResponseResult
