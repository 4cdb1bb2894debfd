/*
 * Immutable state for the pin-code dialog; the enter button's availability is derived from the
 * typed text and the register-screen flag.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.pincode

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

data class PinCodeDialogState(
    val slug: String = "",
    val pinCodeTextValue: String = "",
    val isRegisterNewConferenceScreen: Boolean = true,
    val pinCodeState: SocketResponse.PinCodeResponse.PinCodeState = SocketResponse.PinCodeResponse.PinCodeState.DEFAULT,
    val buttonProgress: Boolean = false
) : State {
    /**
     * Declared in the body, so it is left out of equals and copy but recomputed from each new
     * instance; for example "123456" with the flag false gives true, while five characters give
     * false.
     */
    val enterButtonEnabled: Boolean = pinCodeTextValue.isNotEmpty() && !isRegisterNewConferenceScreen && pinCodeTextValue.length == 6
}
