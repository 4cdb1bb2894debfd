/*
 * Handles each socket response during a conference, mostly by updating the view model's state and
 * navigation. A ConferenceDisconnected response shuts the session down in a fixed order, ending by
 * cancelling the scope that runs this collection. Call responses go to handleCallEventResponse,
 * which pauses for three seconds inside emit, so no further response is taken during that time.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.core.ErrorData
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceViewModel.StatusCall.CALL_ACCEPTED
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceViewModel.StatusCall.CALL_CONNECTED
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceViewModel.StatusCall.CALL_DECLINED
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceViewModel.StatusCall.CALL_TIME_OUT
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

internal class ConferenceMessageCollector(
    private val viewModel: ConferenceViewModel,
    private val scope: CoroutineScope
) : FlowCollector<SocketResponse> {
    override suspend fun emit(response: SocketResponse) {
        if (response is SocketResponse.ConferenceDisconnected) {
            viewModel.conferenceDataStorage.clearEventData()
            val isDisconnectedByModerator = response.isDisconnectedByModerator
            val conferenceDisconnectedData = ConferenceDisconnectedData(
                response.eventId.orEmpty(),
                response.slug,
                isDisconnectedByModerator
            )
            viewModel.router.openMainScreen(conferenceDisconnectedData)
            // The estimation dialog is skipped when a moderator ended the session. Its session and
            // mail event ids are read here, before disconnectFromEvent below clears mailEventInfo.
            if (!isDisconnectedByModerator) {
                viewModel.router.showEstimationDialog(
                    response.eventId.orEmpty(),
                    response.slug,
                    viewModel._state.value.sessionId,
                    viewModel._state.value.mailEventInfo?.id.orEmpty()
                )
            }
            // Stops the 30-second timeout started by handleEndOfEventClick, so a normal disconnect
            // does not also report a connection error.
            viewModel.disconnectJob?.cancel()
            viewModel.disconnectJob = null
            viewModel._state.update { it.copy(isConnected = false) }
            viewModel.disconnectFromEvent()
            // The scope is the coroutine that observeMessageFlow launched, so this ends the
            // collection; a new one starts only on the next OnActionStart.
            scope.cancel()
        }
        if (response is SocketResponse.Error) {
            viewModel.handleError(ErrorData(R.string.internet_connection_error))
            Log.e("Conference", response.message)
        }
        // Unlike decline, timeout and accept, an ended call clears its status and contact at once,
        // with no pause.
        if (response is SocketResponse.CallEndedResponse) {
            viewModel._state.update { it.copy(calledContact = null, statusCall = null) }
        }
        if (response is SocketResponse.CallDeclineResponse) {
            viewModel.handleCallEventResponse(CALL_DECLINED)
        }
        if (response is SocketResponse.CallTimeoutResponse) {
            viewModel.handleCallEventResponse(CALL_TIME_OUT)
        }
        if (response is SocketResponse.CallAcceptedResponse) {
            viewModel.handleCallEventResponse(CALL_ACCEPTED)
        }
        // The stored callId is what declineEnd needs in order to send call_end.
        if (response is SocketResponse.CallConnectedResponse) {
            viewModel._state.update {
                it.copy(
                    statusCall = CALL_CONNECTED,
                    callId = response.callId
                )
            }
        }
    }
}
