/*
 * Immutable UI state for the conference screen, covering the current and next event, the
 * participant and contact search, the call status and the volume controls. Every derived property
 * is computed once, when the object is built, from the constructor fields, so a `copy` with new
 * values produces freshly derived text, icons and flags. The volume properties combine
 * `currentVolume` and `soundless` with the level thresholds and with `MIN_VOLUME_VALUE` and
 * `MAX_VOLUME_VALUE`. Those two limits decide which buttons are enabled, and each button's icon
 * follows its enabled flag.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiString
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceViewModel.StatusCall

private const val SOUNDLESS_VALUE = 0
/**
 * Volumes below this value show the low-level icon, e.g. 20 gives low.
 */
private const val AVG_SOUND_LEVEL_THRESHOLD = 30
/**
 * Volumes from 30 up to 69 show the average icon, and 70 or more show the high icon.
 */
private const val MAX_SOUND_LEVEL_THRESHOLD = 70

data class ConferenceState(
    val nextEvent: MailEventInfo? = null,
    val isConnected: Boolean = false,
    val isCameraOn: Boolean = false,
    val isMicOn: Boolean = false,
    val mailEventInfo: MailEventInfo? = null,
    val eventId: String = "",
    val isExitDialogOpen: Boolean = false,
    val showEstimationDialog: Boolean = false,
    val selectedImageIndex: Int = 0,
    val wifi: String = "",
    val wifiPwd: String = "",
    val eventLoading: Boolean = false,
    val showParticipantList: Boolean = false,
    val showSearchResult: Boolean = false,
    val searchTextValue: String = "",
    val tabIndex: Int = 0,
    val participants: List<Speaker> = emptyList(),
    val speakers: List<Speaker> = emptyList(),
    val contacts: List<Contact> = emptyList(),
    val speakersNotFound: Boolean = false,
    val contactsNotFound: Boolean = false,
    val errorLoadingContacts: Boolean = false,
    val errorLoadingSpeakers: Boolean = false,
    val calledContact: Contact? = null,
    val statusCall: StatusCall? = null,
    val slug: String = "",
    val currentVolume: Int = 0,
    val soundless: Boolean = false,
    val sessionId: String = "",
    val callId: String? = null
) : State {

    /**
     * Leaves out the contact currently being called. When `calledContact` is null, each id is
     * compared against null instead.
     */
    val listContacts = contacts.filterNot { it.id == calledContact?.id }
    
    val nextEventTitle: UiString =
        if (nextEvent == null) {
            UiString(R.string.conference_screen_no_next_event)
        } else {
            UiString(R.string.conference_screen_next_event_title)
        }

    /**
     * Time-out and ended both map to the same ended text, and a null status gives no text at all.
     */
    val statusCallText: UiString? =
        when (statusCall) {
            null -> null
            StatusCall.CALL_ACCEPTED -> UiString(R.string.call_status_accepted)
            StatusCall.CALL_CONNECTED -> UiString(R.string.call_status_connected)
            StatusCall.CALL_DECLINED -> UiString(R.string.call_status_declined)
            StatusCall.CALL_TIME_OUT -> UiString(R.string.call_status_ended)
            StatusCall.CALL_ENDED -> UiString(R.string.call_status_ended)
        }
    
    /**
     * True when both searches found nothing, or when either list failed to load and either search
     * found nothing. For example, a contacts load error with speakers not found gives true.
     */
    val showIconNotFound: Boolean =
        (contactsNotFound && speakersNotFound) || 
                ((errorLoadingContacts || errorLoadingSpeakers) && 
                        (contactsNotFound || speakersNotFound))
    
    /**
     * True only when both lists failed to load; a single failure shows no error icon.
     */
    val showIconErrorLoading: Boolean =
        errorLoadingContacts && errorLoadingSpeakers
    
    val decreaseVolumeBtnEnabled: Boolean =
        currentVolume > MIN_VOLUME_VALUE
    
    /**
     * Stays enabled even at the maximum volume while `soundless` is set.
     */
    val increaseVolumeBtnEnabled: Boolean =
        currentVolume < MAX_VOLUME_VALUE || soundless
    
    /**
     * Shows "0" while soundless, whatever value `currentVolume` holds; `currentVolume` itself is
     * not changed here.
     */
    val volumeTxtRepresent: String =
        if (!soundless) "$currentVolume" else "0"
    
    /**
     * Example: volume 50 without `soundless` gives the average icon. Volume 0, or any volume with
     * `soundless` set, gives the soundless icon.
     */
    val soundIconRes: Int =
        if (!soundless && currentVolume != SOUNDLESS_VALUE) {
            when {
                currentVolume < AVG_SOUND_LEVEL_THRESHOLD -> R.drawable.ic_low_volume_level
                currentVolume < MAX_SOUND_LEVEL_THRESHOLD -> R.drawable.ic_average_volume_level
                else -> R.drawable.ic_high_volume_level
            }
        } else {
            R.drawable.ic_soundless
        }

    val increaseVolIconRes: Int =
        if (increaseVolumeBtnEnabled) {
            R.drawable.ic_plus_enabled
        } else {
            R.drawable.ic_plus_disabled
        }

    val decreaseVolIconRes: Int =
        if (decreaseVolumeBtnEnabled) {
            R.drawable.ic_minus_enabled
        } else {
            R.drawable.ic_minus_disabled
        }

    /**
     * Disabled only when the volume is already 0; the `soundless` flag does not affect it.
     */
    val soundlessBtnEnabled: Boolean =
        currentVolume != SOUNDLESS_VALUE
}
