/*
 * Holds the whole main screen state as one immutable value implementing State, whose defaults
 * describe an empty, idle screen with nothing connected. Six button colors are derived only from
 * connectingToQuickConf, and the share and join sets hold identical values, so the two buttons
 * always look alike.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import androidx.compose.ui.graphics.Color
import tech.sylelix.dion.rooms.tcca.data.Settings
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiString
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceDisconnectedData

/**
 * The colors are declared in the body rather than the constructor, so equals, hashCode, toString
 * and copy ignore them, and each copy recomputes them from its own connectingToQuickConf.
 */
data class MainScreenState(
    val nextEvent: MainScreenMailEvent? = null,
    val settings: Settings = Settings(),
    val events: List<MainScreenMailEvent> = listOf(),
    val selectedImageIndex: Int = 0,
    val openConnectToNewEventDialog: Boolean = false,
    val dialogEvent: MainScreenMailEvent? = null,
    val disconnectedByModeratorDialogData: ConferenceDisconnectedData = ConferenceDisconnectedData(),
    val connectedEvent: MainScreenMailEvent? = null,
    val connectedToConference: Boolean = false,
    val isLoading: Boolean = false,
    val connectedSlug: String = "",
    val connectedEventTitleTextData: UiString = UiString(),
    val connectedEventDateTextData: UiString = UiString(),
    val connectingToQuickConf: Boolean = false
) : State {

    // Buttons are dimmed while a quick conference is being connected
    val shareBtnBackgroundColor: Color =
        if (connectingToQuickConf) {
            // While connecting, all six colors return this same value.
            Color(0x33FFFFFF)
        } else {
            Color(0x66111314)
        }

    /**
     * The tint differs from the text color only in the idle branch.
     */
    val shareBtnTintColor: Color =
        if (connectingToQuickConf) {
            Color(0x33FFFFFF)
        } else {
            Color(0xFFEBEDF0)
        }

    val shareBtnTextColor: Color =
        if (connectingToQuickConf) {
            Color(0x33FFFFFF)
        } else {
            Color(0xFFFFFFFF)
        }

    /**
     * Matches shareBtnBackgroundColor in both branches, so editing only one of them makes the
     * buttons differ.
     */
    val joinBtnBackgroundColor: Color =
        if (connectingToQuickConf) {
            Color(0x33FFFFFF)
        } else {
            Color(0x66111314)
        }

    val joinBtnTintColor: Color =
        if (connectingToQuickConf) {
            Color(0x33FFFFFF)
        } else {
            Color(0xFFEBEDF0)
        }

    val joinBtnTextColor: Color =
        if (connectingToQuickConf) {
            Color(0x33FFFFFF)
        } else {
            Color(0xFFFFFFFF)
        }
}
