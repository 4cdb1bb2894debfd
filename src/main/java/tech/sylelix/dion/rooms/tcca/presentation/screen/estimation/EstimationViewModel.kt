/*
 * Runs the rating screen shown after a conference: it loads the dialog's data from saved state,
 * records the star count and comment, sends feedback, and can reconnect to the conference. Screen
 * actions go through onAction to private handlers, and each handler updates the shared _state
 * flow. Sending feedback reads the owner id from settings, calls the repository, then replaces the
 * state. Returning to the conference raises a busy flag, fires the socket connect after a short
 * delay, and waits up to 30 seconds for a reply that decides the next route.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.core.ErrorData
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.domain.model.FeedBackParams
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse
import tech.sylelix.dion.rooms.tcca.util.fromEncodedJson

/**
 * Log tag of the view model.
 */
private const val TAG = "EstimationViewModel"

/**
 * Holds slug, event ids, session id, rating and comment in state, and uses the router for every
 * screen change.
 */
class EstimationViewModel @Inject constructor(
    private val router: Router,
    private val repository: DrcsRepository,
    private val conferenceDataStorage: ConferenceDataStorage,
    private val socketServiceApi: SocketServiceApi,
    private val settingsDataStoreManager: SettingsDataStoreManager,
    savedStateHandle: SavedStateHandle,
    gson: Gson,
    errorHandler: ErrorHandler
) : BaseViewModel<EstimationScreenAction, EstimationScreenState>(
    errorHandler,
    initialState = EstimationScreenState()
) {
    init {
        // If the saved state has no dialog data, the screen keeps the default state; otherwise the
        // JSON is decoded and mailEventId is URI-decoded before it is stored.
        savedStateHandle.get<String>("estimationDialogData")?.also { data ->
            gson.fromEncodedJson(data, EstimationDialogData::class.java).apply {
                _state.update {
                    it.copy(
                        slug = slug,
                        eventId = eventId,
                        mailEventId = Uri.decode(mailEventId),
                        sessionId = sessionId,
                    )
                }
            }
        }
    }

    override fun onAction(action: Action) {
        when (action) {
            is EstimationScreenAction.OnStarChange -> onStarChange(action.value)
            is EstimationScreenAction.OnFeedbackCommentChange -> onFeedbackCommentChange(action.value)
            is EstimationScreenAction.OnBackConfButtonClicked -> onBackConfButtonClicked()
            is EstimationScreenAction.OnMainButtonClicked -> onMainButtonClicked()
            is EstimationScreenAction.OnFeedBackSend -> onFeedBackSend(_state.value.eventId, _state.value.feedbackComment)
        }
    }

    private fun onFeedbackCommentChange(comment: String) {
        _state.update { it.copy(feedbackComment = comment) }
    }

    private fun onStarChange(starsNumber: Int) {
        _state.update { it.copy(starsNumber = starsNumber) }
    }

    /**
     * The main button passes only eventId, so on that path the comment falls back to the empty
     * default.
     */
    private fun onFeedBackSend(eventId: String, comment: String = "") {
        viewModelScope.launch(Dispatchers.IO) {

            val ownerId = settingsDataStoreManager.getSettings().first().ownerId
            val starsNumber = _state.value.starsNumber
            val sessionId = _state.value.sessionId

            val feedBackParams =
                FeedBackParams(eventId, ownerId, sessionId, starsNumber, comment)
            repository.sendFeedBackSend(feedBackParams)

            // A new state object is built rather than a copy, so rating, comment, eventId and
            // sessionId return to the constructor's defaults; only slug, mailEventId and the sent
            // flag are kept.
            _state.update { state ->
                EstimationScreenState(
                    feedbackIsSent = true,
                    slug = state.slug,
                    mailEventId = state.mailEventId
                )
            }
        }
    }

    private fun onMainButtonClicked() {
        viewModelScope.launch {
            // Feedback is sent only if at least one star is set and it was not sent before;
            // onFeedBackSend starts its own coroutine, so router.back() runs without waiting for
            // the request.
            if (_state.value.starsNumber > 0 && !_state.value.feedbackIsSent) {
                onFeedBackSend(_state.value.eventId)
            }
            router.back()
        }
    }

    private fun onBackConfButtonClicked() {
        viewModelScope.launch {
            _state.update { it.copy(returningToConference = true) }

            // When no stored event has an id equal to mailEventId, event is null and the connect
            // below uses the slug instead.
            val event = conferenceDataStorage.eventsList.find { it.id == _state.value.mailEventId }

            // The connect runs in a child coroutine after one second, so the outer coroutine
            // reaches the flow collection below and is listening before any reply arrives.
            launch {
                Log.d(TAG, "Connect to conference: event = $event, slug = ${_state.value.slug}")
                delay(1.seconds)
                if (event != null) {
                    socketServiceApi.connectToConference(event)
                } else {
                    socketServiceApi.connectToConference(_state.value.slug)
                }
            }

            // Takes the first connected or pin-code reply; if neither arrives within 30 seconds
            // the result is null.
            val connectedMessage = withTimeoutOrNull(30.seconds) {
                socketServiceApi.socketResponseFlow.filter {
                    it is SocketResponse.ConferenceConnected || it is SocketResponse.PinCodeResponse
                }.first()
            }

            Log.d(TAG, "Connect to conference: connectedMessage = $connectedMessage")

            // The busy flag is cleared before branching, so it drops on timeout, pin-code and
            // success alike.
            _state.update { it.copy(returningToConference = false) }

            if (connectedMessage == null) {
                handleError(ErrorData(R.string.internet_connection_error))
                return@launch
            }
            if (connectedMessage is SocketResponse.PinCodeResponse) {
                router.showPinCodeDialog(connectedMessage.connectedSlug, connectedMessage.pinCodeState)
                return@launch
            }

            // The cast holds because the filter passes only two response types and the pin-code
            // case has already returned.
            val conferenceVolume = (connectedMessage as SocketResponse.ConferenceConnected).volume
            val conferenceSessionId = connectedMessage.sessionId
            // The rating screen is popped first, then the conference screen opens with the state's
            // slug and the session id and volume from the reply.
            router.back()
            router.openConferenceScreen(_state.value.slug, conferenceSessionId, conferenceVolume)
        }
    }
}
