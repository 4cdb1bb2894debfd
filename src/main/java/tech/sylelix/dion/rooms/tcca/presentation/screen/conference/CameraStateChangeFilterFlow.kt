/*
 * Wraps a socket response flow so that each collection sees only camera state changes, routed
 * through the filter collector.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

class CameraStateChangeFilterFlow(
    private val upstream: Flow<SocketResponse>,
) : Flow<SocketResponse> {
    override suspend fun collect(collector: FlowCollector<SocketResponse>) {
        // Each collect call builds its own filter, so collectors share no state.
        upstream.collect(CameraStateChangeFilterCollector(collector))
    }
}
