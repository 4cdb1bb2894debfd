/*
 * Holds the join screen's text, loading and error values, and derives from them whether the button
 * is enabled.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.join

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiError

data class JoinConferenceScreenState(
    val eventTextValue: String = "",
    val unchangeableEventTextValue: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val eventError: UiError? = null
) : State {
    /**
     * Recomputed by every copy(): text "abc" without an error gives true, and empty text gives
     * false.
     */
    val isButtonEnabled: Boolean = eventTextValue.isNotEmpty() && !isError
}
