/*
 * Defines every event the conference screen can emit as one sealed hierarchy of Action subtypes,
 * so a `when` over ConferenceScreenAction can be checked for exhaustiveness. Events that need data
 * are data classes holding that data, and the rest are data objects that only name the event.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action

sealed class ConferenceScreenAction : Action {
    /**
     * The flag carries the requested state rather than a toggle, so one class covers both turning
     * the mic on and off.
     */
    data class MicStateChange(val isEnabled: Boolean) : ConferenceScreenAction()
    data class CameraStateChange(val isEnabled: Boolean) : ConferenceScreenAction()
    data object OpenExitDialog : ConferenceScreenAction()
    data object CloseExitDialog : ConferenceScreenAction()
    data object GoToShareScreen : ConferenceScreenAction()
    data object DeclineCall : ConferenceScreenAction()
    /**
     * Since isDisconnected defaults to false, GoToMainScreen() and GoToMainScreen(false) are equal
     * data-class values.
     */
    data class GoToMainScreen(val isDisconnected: Boolean = false) : ConferenceScreenAction()
    data object OnIncreaseVolumeClick : ConferenceScreenAction()
    data object OnDecreaseVolumeClick : ConferenceScreenAction()
    data object TurnOnVolume : ConferenceScreenAction()
    data object TurnOffVolume : ConferenceScreenAction()
    data object OnActionStart : ConferenceScreenAction()
    data object OnActionStop : ConferenceScreenAction()
    data object OnEndOfMeetingClick : ConferenceScreenAction()
    data class TabIndexValueChange(val value: Int) : ConferenceScreenAction()
    data class OnLoadNextSearchedContacts(val searchString: String) : ConferenceScreenAction()
    data class OnCallUser(val contact: Contact) : ConferenceScreenAction()
    /**
     * Unlike the contact paging action, speaker paging also needs an eventId alongside the search
     * text.
     */
    data class OnLoadNextSearchedSpeakers(val eventId: String, val searchString: String) : ConferenceScreenAction()
    data class OnShowSearchResult(val value: Boolean) : ConferenceScreenAction()
    data class OnParticipantSearchValueChange(val value: String) : ConferenceScreenAction()

    /**
     * This action has no payload, unlike the contact and speaker paging actions.
     */
    data object OnLoadNextParticipants : ConferenceScreenAction()


    /**
     * A single Boolean action covers both opening and closing the list, whereas the exit dialog
     * uses two separate objects.
     */
    data class OnOpenParticipantList(val value: Boolean) : ConferenceScreenAction()

}
