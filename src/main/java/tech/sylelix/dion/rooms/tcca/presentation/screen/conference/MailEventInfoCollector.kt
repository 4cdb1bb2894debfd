/*
 * Copies mail event info from each socket state into the view model's screen state.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import tech.sylelix.dion.rooms.tcca.socket.SocketState

internal class MailEventInfoCollector(
    private val viewModel: ConferenceViewModel,
) : FlowCollector<SocketState> {
    override suspend fun emit(socketState: SocketState) {
        // A null value is skipped, so the last known info stays in place instead of being cleared.
        if (socketState.mailEventInfo != null) {
            // update retries the copy until its compare-and-set succeeds, so concurrent writes
            // aren't lost.
            viewModel._state.update {
                it.copy(mailEventInfo = socketState.mailEventInfo)
            }
        }
    }
}
