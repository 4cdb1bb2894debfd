/*
 * Bundles the input screen's form values, validity flags, error texts and loading flag into one
 * immutable State, with every text empty and both validity flags true by default.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiError

data class InputScreenScreenState(
    val drcsUrlIntegrationErrorText: UiError? = null,
    val isDrcsUrlValid: Boolean = true,
    val isDionAccountValid: Boolean = true,

    val tokenIntegrationErrorText: UiError? = null,
    val incorrectMailErrorMessage: UiError? = null,
    val dionAccountIntegrationErrorText: UiError? = null,
    val isLoading: Boolean = false,
    val token: String = "",
    val drcsUrl: String = "",
    val roomName: String = "",
    val roomCapacity: String = "",
    val mailAccount: String = "",
    val dionAccount: String = "",
    val isChiefRoomEnabled: Boolean = false,
    val wifi: String = "",
    val wifiPwd: String = ""
) : State {
    /**
     * Computed once at construction, not on each read, from the five required texts being
     * non-empty plus both validity flags; roomCapacity, wifi, wifiPwd and isChiefRoomEnabled never
     * affect it.
     */
    val isButtonEnabled: Boolean = token.isNotEmpty() &&
                drcsUrl.isNotEmpty() && isDrcsUrlValid &&
                roomName.isNotEmpty() &&
                mailAccount.isNotEmpty() &&
                dionAccount.isNotEmpty() && isDionAccountValid
}
