/*
 * Defines the closed set of events the main screen reports. Because the class is sealed, a when
 * expression over it can cover every case without an else branch.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action

sealed class MainScreenAction : Action {
    internal data class OnExpandButtonClick(
        val eventId: String,
    ) : MainScreenAction()
    /**
     * Holds the event the dialog is opened for.
     */
    internal data class OpenConnectToNewEventDialog(
        val dialogEvent: MainScreenMailEvent,
    ) : MainScreenAction()

    internal data object CloseConnectToNewEventDialog : MainScreenAction()
    /**
     * Carries the whole event rather than only its id.
     */
    internal data class JoinToConferenceClick(
        val event: MainScreenMailEvent
    ) : MainScreenAction()
    internal data object OnMainScreenClick : MainScreenAction()
    internal data object OnActionStart : MainScreenAction()
    internal data object OnActionStop : MainScreenAction()
    internal data object OnEndOfEventClick : MainScreenAction()
    internal data object GoToJoinScreen : MainScreenAction()
    internal data object GoToShareScreen : MainScreenAction()
    /**
     * Carries both the event id and the slug, not the full event.
     */
    internal data class CloseDisconnectedByModeratorDialog(
        val eventId: String,
        val slug: String
    ) : MainScreenAction()
    internal data object ReturnToConference : MainScreenAction()
    internal data object QuickConfStart : MainScreenAction()
}
