/*
 * Lists the input screen's user events as a sealed Action hierarchy, so a when over them can be
 * checked for exhaustiveness.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input

import androidx.datastore.preferences.core.Preferences
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action

sealed class InputScreenAction : Action {

    /**
     * Pairs the new text with a DataStore String preferences key.
     */
    data class OnValueChange(
        val value: String,
        val prefKey: Preferences.Key<String>
    ) : InputScreenAction()

    data class ChiefRoomValueChange(val isEnabled: Boolean) : InputScreenAction()

    data object ContinueBtnClick : InputScreenAction()

    data object OnBackScreenAction : InputScreenAction()
}
