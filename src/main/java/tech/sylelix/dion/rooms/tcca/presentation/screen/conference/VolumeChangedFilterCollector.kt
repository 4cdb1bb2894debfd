/*
 * Forwards to the wrapped collector only values that are volume-changed socket responses, casting
 * each value to SocketResponse first and dropping the rest.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.FlowCollector
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

class VolumeChangedFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val message = value as SocketResponse
        if (message is SocketResponse.VolumeChangedResponse) {
            collector.emit(value)
        }
    }
}
