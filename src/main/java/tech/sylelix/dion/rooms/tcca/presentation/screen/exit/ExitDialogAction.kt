/*
 * Dialog inputs: password edits, closing, and an exit click whose callback runs only after the
 * typed password matches.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.exit

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action

internal sealed class ExitDialogAction : Action {

    data class OnPasswordTyped(val password: String) : ExitDialogAction()

    data object CloseDialog : ExitDialogAction()

    data class OnExitKioskModeBtnClick(val onButtonClickAction: () -> Unit) : ExitDialogAction()

}
