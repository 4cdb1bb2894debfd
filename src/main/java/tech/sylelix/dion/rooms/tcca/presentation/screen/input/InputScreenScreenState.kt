package tech.sylelix.dion.rooms.tcca.presentation.screen.input

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiError

/**
 * Validity flags default to true, so fields not yet checked never disable the button or show as
 * invalid.
 */
data class InputScreenScreenState(
    val drcsUrlIntegrationError: UiError? = null,
    val isValidDrcsUrl: Boolean = true,
    val isValidDionAccount: Boolean = true,

    val tokenIntegrationError: UiError? = null,
    val mailAccountIntegrationError: UiError? = null,
    val dionAccountIntegrationError: UiError? = null,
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
     * Computed once per instance; copy() builds a new one, so it follows each change. Room
     * capacity, wifi, wifi password and the chief room flag are not required.
     */
    val isButtonEnabled: Boolean = token.isNotEmpty() &&
                drcsUrl.isNotEmpty() && isValidDrcsUrl &&
                roomName.isNotEmpty() &&
                mailAccount.isNotEmpty() &&
                dionAccount.isNotEmpty() && isValidDionAccount
}
