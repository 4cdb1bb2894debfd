/*
 * Forwards only camera state change responses to the wrapped collector and drops every other
 * socket response.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.FlowCollector

import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

class CameraStateChangeFilterCollector(
    private val downstream: FlowCollector<SocketResponse>,
) : FlowCollector<SocketResponse> {
    override suspend fun emit(value: SocketResponse) {
        // Any other response returns without emitting, so downstream never sees it.
        if (value is SocketResponse.CameraStateChange) {
            downstream.emit(value)
        }
    }
}
