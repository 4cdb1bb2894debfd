/*
 * Sealed set of actions for the pin-code screen, so a `when` over PinCodeAction can cover every
 * case exhaustively.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.pincode

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

sealed class PinCodeAction : Action {
    data object OnButtonClick : PinCodeAction()
    /**
     * Carries a PinCodeState taken from a socket pin-code response into the screen as an action.
     */
    data class UpdatePinCodeState(val pinCodeState: SocketResponse.PinCodeResponse.PinCodeState) :
        PinCodeAction()

    data class OnPinCodeTyped(val value: String) : PinCodeAction()
    data object OnDialogClose : PinCodeAction()
    data class GoToMainScreen(val mainScreenOpen: Boolean) : PinCodeAction()
}
