/*
 * Closed set of socket connection states; only Failed carries data, a code and an optional reason.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model

internal sealed interface WSConnectionState {
    data object IDLE : WSConnectionState
    data object Initialized : WSConnectionState
    data object Reconnecting : WSConnectionState
    data class Failed(val codeId: Int, val reason: String?) : WSConnectionState
    data object Connected : WSConnectionState
}
