/*
 * Drives a PIN-code dialog for joining a conference over a socket connection. Its initial state
 * comes from a JSON argument in saved state, and UI actions then change that state through
 * onAction. A button click shows progress, starts collecting socket responses and sends the typed
 * code together with the slug. A connected response clears the input and opens the conference
 * screen. A PIN response stores the returned slug and PIN state. Closing the dialog clears the
 * input, disconnects in the background and navigates back.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.pincode

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi
import tech.sylelix.dion.rooms.tcca.socket.message.RequestMessage
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

/**
 * Maximum number of characters accepted; onPinCodeTyped ignores any longer input.
 */
private const val PIN_CODE_LENGTH = 6

private const val TAG = "PinCodeViewModel"

class PinCodeViewModel @Inject constructor(
    internal val router: Router,
    internal val socketServiceApi: SocketServiceApi,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    gson: Gson,
) : BaseViewModel<PinCodeAction, PinCodeDialogState>(
    errorHandler = errorHandler,
    initialState = PinCodeDialogState()
) {

    /**
     * If "pinCodeData" is absent, the state stays at the initial value passed to BaseViewModel.
     */
    init {
        savedStateHandle.get<String>("pinCodeData")?.let {
            val pinCodeDialogData = gson.fromJson(it, PinCodeDialogData::class.java)
            _state.update { state ->
                state.copy(
                    slug = pinCodeDialogData.slug,
                    pinCodeState = pinCodeDialogData.pinCodeState,
                )
            }
        }
    }

    override fun onAction(action: Action) {
        when (action) {
            is PinCodeAction.OnDialogClose -> onDialogClose()
            is PinCodeAction.OnPinCodeTyped -> onPinCodeTyped(action.value)
            is PinCodeAction.OnButtonClick -> onButtonClick()
            is PinCodeAction.GoToMainScreen -> goToMainScreen(action.mainScreenOpen)
            is PinCodeAction.UpdatePinCodeState -> updatePinCodeState(action.pinCodeState)
        }
    }

    /**
     * Replaces only the PIN state; the typed code and the other flags are left as they are.
     */
    private fun updatePinCodeState(pinCodeState: SocketResponse.PinCodeResponse.PinCodeState) {
        _state.update { it.copy(pinCodeState = pinCodeState) }
    }

    /**
     * The disconnect runs on Dispatchers.IO and is not awaited, so router.back() runs without
     * waiting for it to finish.
     */
    private fun onDialogClose() {
        reset()
        viewModelScope.launch(Dispatchers.IO) {
            socketServiceApi.disconnectFromConference()
        }
        router.back()
    }

    /**
     * If the main screen is already open, the full close path runs, which disconnects and goes
     * back. Otherwise the main screen is opened and only the input is reset, with no disconnect.
     */
    private fun goToMainScreen(isMainScreenOpen: Boolean) {
        if (isMainScreenOpen) onDialogClose()
        else {
            router.openMainScreen()
            reset()
        }
    }

    /**
     * Clears the typed code and sets isRegisterNewConferenceScreen back to true.
     */
    private fun reset() {
        viewModelScope.launch {
            _state.update {
                it.copy(pinCodeTextValue = "", isRegisterNewConferenceScreen = true)
            }
        }
    }

    /**
     * The flag is cleared even when the text is rejected. For example, with "12" stored, typing
     * "12a" keeps "12" but still sets isRegisterNewConferenceScreen to false.
     */
    private fun onPinCodeTyped(value: String) {
        if (value.length <= PIN_CODE_LENGTH) {
            _state.update { state ->
                state.copy(
                    pinCodeTextValue = if (value.all { it.isDigit() }) value else state.pinCodeTextValue,
                    isRegisterNewConferenceScreen = false
                )
            }
        }
    }

    /**
     * Each call launches a new collector. A PinCodeResponse leaves it running, while
     * ConferenceConnected ends it.
     */
    private fun observeMessageFlow() {
        viewModelScope.launch {
            socketServiceApi
                .socketResponseFlow
                .collect { socketState ->
                    if (socketState is SocketResponse.ConferenceConnected) {
                        Log.w(
                            TAG,
                            "onMessage -> ConferenceConnected: socketState = ${socketServiceApi.socketState.value}, slug = ${_state.value.slug}"
                        )
                        _state.update {
                            it.copy(
                                pinCodeTextValue = "",
                                isRegisterNewConferenceScreen = false,
                                buttonProgress = false
                            )
                        }
                        // The slug is read from state here, so it is the latest value stored by an
                        // earlier PinCodeResponse or by init.
                        router.openConferenceScreen(_state.value.slug, socketState.sessionId, socketState.volume)
                        // Cancels the coroutine launched above, which ends this collector after
                        // the first successful connection.
                        cancel()
                    } else if (socketState is SocketResponse.PinCodeResponse) {
                        Log.w(
                            TAG,
                            "onMessage -> PinCodeResponse: pinCodeState = ${socketState.pinCodeState}, slug = ${socketState.connectedSlug}"
                        )
                        _state.update {
                            it.copy(
                                slug = socketState.connectedSlug,
                                isRegisterNewConferenceScreen = true,
                                pinCodeState = socketState.pinCodeState,
                                buttonProgress = false
                            )
                        }
                    }
                }
        }
    }

    /**
     * The collector is launched before the request is sent.
     */
    private fun onButtonClick() {
        viewModelScope.launch {
            _state.update { it.copy(buttonProgress = true) }
            observeMessageFlow()

            socketServiceApi.send(
                request = RequestMessage(
                    "pin_code_enter",
                    "slug" to _state.value.slug,
                    "event_access_code" to _state.value.pinCodeTextValue
                ),
            )
            // Progress is cleared after 30 seconds whether or not a response arrived. Clicking
            // again launches another collector.
            delay(30.seconds)
            _state.update { it.copy(buttonProgress = false) }
        }
    }
}
