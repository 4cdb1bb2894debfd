/*
 * Drives the exit dialog: typed passwords go into state, and an exit click compares the stored
 * password with a constant. A match runs the caller's callback and navigates back; otherwise it
 * shows an error and disables the button until the next keystroke.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.exit

import javax.inject.Inject
import kotlinx.coroutines.flow.update
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiError

/**
 * Compared by exact, case-sensitive equality with the typed text, with no trimming.
 */
private const val EXIT_KIOSK_MODE_PASSWORD = "password"

internal class ExitDialogViewModel @Inject constructor(
    private val router: Router,
    errorHandler: ErrorHandler,
) : BaseViewModel<ExitDialogAction, ExitDialogState>(
    initialState = ExitDialogState(),
    errorHandler = errorHandler,
) {

    override fun onAction(action: Action) {
        when (action) {
            ExitDialogAction.CloseDialog -> onDialogClose()
            is ExitDialogAction.OnPasswordTyped -> onPasswordTyped(password = action.password)
            is ExitDialogAction.OnExitKioskModeBtnClick -> onExitKioskModeBtnClick(action.onButtonClickAction)
        }
    }

    private fun onExitKioskModeBtnClick(onButtonClickAction: () -> Unit) {
        // isLoading is set and cleared within this one synchronous call, so it is true only
        // between these two updates.
        _state.update { it.copy(isLoading = true) }
        if (_state.value.password == EXIT_KIOSK_MODE_PASSWORD) {
            // The callback runs before router.back(), so its work starts while the dialog is still
            // shown.
            onButtonClickAction.invoke()
            onDialogClose()
        } else {
            _state.update {
                it.copy(
                    errorText = UiError(R.string.exit_dialog_incorrect_password_text),
                    exitButtonEnabled = false,
                )
            }
        }
        _state.update { it.copy(isLoading = false) }
    }

    private fun onPasswordTyped(password: String) {
        _state.update {
            // Any edit clears the previous error and re-enables exit unless the field is now
            // empty.
            it.copy(
                password = password,
                errorText = null,
                exitButtonEnabled = password.isNotEmpty(),
            )
        }
    }

    private fun onDialogClose() {
        router.back()
    }
}
