/*
 * Wraps a socket response flow so that collecting it yields only volume-changed responses, via
 * VolumeChangedFilterCollector around the caller's collector.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

class VolumeChangedFilterFlow(
    private val upstream: Flow<SocketResponse>
) : Flow<SocketResponse> {
    override suspend fun collect(collector: FlowCollector<SocketResponse>) {
        upstream.collect(VolumeChangedFilterCollector(collector))
    }
}
