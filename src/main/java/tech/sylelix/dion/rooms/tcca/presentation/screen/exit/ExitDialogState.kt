/*
 * Immutable dialog snapshot replaced by copy; exit stays disabled while the password is empty and
 * after a rejected attempt.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.exit

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiError

internal data class ExitDialogState(
    val password: String = "",
    val errorText: UiError? = null,
    val exitButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
) : State
