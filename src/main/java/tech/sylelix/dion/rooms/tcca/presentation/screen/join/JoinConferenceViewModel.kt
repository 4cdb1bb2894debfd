/*
 * Runs the join-conference screen: typed slugs are cleaned, validated and stored in state, and a
 * connect click first checks the slug through the use case and then asks the socket service to
 * connect. A collector started by OnActionStart reads socket responses and either opens the
 * conference screen or shows the pin-code dialog, clearing loading in both cases. The collector
 * and onConnectClick share `_state`, so the collector must be running before a connect for the
 * socket's answer to clear the spinner early. OnActionStop cancels the collection.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.join

import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.core.ErrorData
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.SlugCheckFailure
import tech.sylelix.dion.rooms.tcca.domain.model.SlugInfoDomain
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage
import tech.sylelix.dion.rooms.tcca.domain.uc.GetSlugInfoUseCase
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiError
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

/**
 * The initial state carries a fixed event prefix text that the user never edits; only
 * eventTextValue changes as they type.
 */
class JoinConferenceViewModel @Inject constructor(
    val router: Router,
    val conferenceDataStorage: ConferenceDataStorage,
    private val getSlugInfoUseCase: GetSlugInfoUseCase,
    errorHandler: ErrorHandler,
    private val socketServiceApi: SocketServiceApi
) : BaseViewModel<JoinConferenceScreenAction, JoinConferenceScreenState>(
    errorHandler,
    JoinConferenceScreenState(unchangeableEventTextValue = "meet.example/event/")
) {

    /**
     * Holds the socket-response collector from OnActionStart until OnActionStop cancels it and
     * sets it to null.
     */
    private var collectMessageJob: Job? = null
    private var pinCodeDataCollectionJob: Job? = null

    override fun onAction(action: Action) {
        when (action) {
            is JoinConferenceScreenAction.OnBackAction -> handleBackAction()
            is JoinConferenceScreenAction.OnSlugTyped -> onEventTyped(action.value.replace(" ", ""))
            is JoinConferenceScreenAction.OnConnectClick -> onConnectClick()
            is JoinConferenceScreenAction.OnMainScreenClick -> router.openMainScreen()
            is JoinConferenceScreenAction.OnActionStart -> onActionStart()
            is JoinConferenceScreenAction.OnActionStop -> onActionStop()
        }
    }

    private fun onActionStart() {
        // Responses are collected in viewModelScope, so the collection also ends when the view
        // model is cleared.
        collectMessageJob = viewModelScope.launch {
            socketServiceApi.socketResponseFlow.collect { socketResponse ->
                if (socketResponse is SocketResponse.ConferenceConnected) {
                    _state.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                    // The slug saved and passed to the conference screen is read from the current
                    // text field state, not from the socket response.
                    conferenceDataStorage.saveCurrentSlug(_state.value.eventTextValue)
                    router.openConferenceScreen(
                        _state.value.eventTextValue,
                        socketResponse.sessionId,
                        socketResponse.volume
                    )
                }

                // A pin-code reply opens the dialog with the slug the server reports, then stops
                // the spinner so the dialog is not shown under a loading state.
                if (socketResponse is SocketResponse.PinCodeResponse) {
                    router.showPinCodeDialog(
                        socketResponse.connectedSlug,
                        socketResponse.pinCodeState
                    )
                    _state.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    private fun onActionStop() {
        collectMessageJob?.cancel()
        pinCodeDataCollectionJob?.cancel()
        collectMessageJob = null
        pinCodeDataCollectionJob = null
    }

    private fun handleBackAction() {
        router.back()
    }

    /**
     * The default argument reads the slug from state at call time, so the typed value is used.
     */
    private fun onConnectClick(eventSlug: String = state.value.eventTextValue) {
        viewModelScope.launch(Dispatchers.IO) {
            _state.update {
                it.copy(isLoading = true)
            }

            // Only a Success result leads to a socket connect; Error results are mapped to UI
            // errors below.
            val result = getSlugInfoUseCase.invoke(eventSlug)
            if (result is Resource.Success) {
                socketServiceApi.connectToConference(eventSlug)
                // Keep the loading state while the socket answer is awaited
                delay(SOCKET_RESPONSE_DELAY_DURATION)
            }
            if (result is Resource.Error) {
                // Network failures go through the shared error handler, while any other failure
                // marks the field with a not-found message.
                if (result.failure is SlugCheckFailure.NetworkFailure) {
                    handleError(
                        ErrorData(
                            messageResId = R.string.internet_connection_error
                        )
                    )
                } else {
                    _state.update {
                        it.copy(
                            isError = true,
                            eventError = UiError(R.string.event_not_found_slug_error_text)
                        )
                    }
                }
            }
            // Runs for every outcome; after a Success it runs only once the delay ends, unless the
            // coroutine is cancelled first.
            _state.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }

    private fun onEventTyped(value: String) {
        _state.update {
            it.copy(
                eventTextValue = value.lowercase(Locale.getDefault()),
                isError = !isValidSlugName(value),
                eventError = UiError(R.string.input_slug_error_text)
            )
        }
    }

    private fun isValidSlugName(value: String): Boolean {
        // Every allowed character is stripped, and anything left over makes the name invalid:
        // "team-1_a" leaves nothing and passes, while "a.b" leaves "." and fails.
        return value.replace(Regex("[a-zA-Z0-9_-]"), "").isEmpty()
    }

    companion object {
        /**
         * Upper bound on how long the spinner stays after a successful slug check. An earlier
         * socket answer clears loading in the collector; otherwise the end of onConnectClick clears
         * it once this elapses.
         */
        private val SOCKET_RESPONSE_DELAY_DURATION = 30.seconds
    }
}
