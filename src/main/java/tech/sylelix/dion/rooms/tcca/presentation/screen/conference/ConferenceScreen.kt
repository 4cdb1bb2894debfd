/*
 * Draws the running-conference screen from the ConferenceState held by ConferenceViewModel and
 * reports every user event back as a ConferenceScreenAction through one onAction function; the
 * screen keeps no state of its own. A left navigation panel sits beside a background picture under
 * a dark layer, with the controls column, an optional participant panel, a call card and the exit
 * dialog chosen by state flags. Lists load further pages through a trailing item whose
 * LaunchedEffect is keyed on the list's size, and the screen's start and stop are forwarded as
 * actions too.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.ImageBackground
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LeftNavigationPanel
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LifecycleManager
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton
import tech.sylelix.dion.rooms.tcca.socket.message.Role
import tech.sylelix.dion.rooms.tcca.util.testTag

/**
 * Light color used for most text here; secondary lines use a grey.
 */
private val textColor = Color(0xFFEBEDF0)

/**
 * The running conference: its event, the room's microphone, camera and volume, the participants,
 * the search for people to call, and the way out.
 */
@Composable
fun ConferenceScreen(viewModel: ConferenceViewModel) {
    // Each new state emitted by the ViewModel recomposes the screen.
    val state by viewModel.state.collectAsState()
    val onAction = viewModel::onAction

    // Forwards the owner's ON_START and ON_STOP as OnActionStart and OnActionStop for as long as
    // this screen is composed.
    LifecycleManager(
        owner = LocalLifecycleOwner.current,
        onStart = { onAction(ConferenceScreenAction.OnActionStart) },
        onStop = { onAction(ConferenceScreenAction.OnActionStop) }
    )

    Row(Modifier.fillMaxSize()) {
        LeftNavigationPanel(
            mainOnClick = { onAction(ConferenceScreenAction.GoToMainScreen()) },
            conferenceIconVisible = true,
            conferenceIconActive = true
        )
        // weight(1f) gives this box all the width left after the navigation panel.
        Box(Modifier.weight(1f).fillMaxHeight()) {
            // An index outside the known backgrounds shows the first one.
            Image(
                painter = ImageBackground().getImage(state.selectedImageIndex),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // The translucent black layer darkens the picture under the controls.
            Row(Modifier.fillMaxSize().background(Color(0x66000000)).padding(24.dp)) {
                // The controls take the width left after the 360 dp participant panel, or all of
                // it when the panel is hidden.
                ConferenceControls(state, onAction, Modifier.weight(1f))
                if (state.showParticipantList) {
                    ParticipantsPanel(state, onAction, Modifier.width(360.dp).fillMaxHeight())
                }
            }
            // Drawn after the row, so the call card and the dialog lie on top of it; the card
            // shows only while calledContact is set.
            state.calledContact?.let { CallStatus(it, state, onAction) }
            if (state.isExitDialogOpen) ExitConferenceDialog(state, onAction)
        }
    }
}

@Composable
private fun ConferenceControls(state: ConferenceState, onAction: (ConferenceScreenAction) -> Unit, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Subject and organizer appear only when the state has mail event info.
        state.mailEventInfo?.let { event ->
            Text(
                text = stringResource(R.string.conference_screen_subject) + ": " + event.subject,
                modifier = Modifier.testTag(R.string.test_tag_subject_event),
                color = textColor,
                fontSize = 24.sp
            )
            Text(
                text = stringResource(R.string.conference_screen_organizator) + ": " + event.organizer,
                modifier = Modifier.testTag(R.string.test_tag_organizer_event),
                color = textColor
            )
        }
        // When a next event exists, its start time and subject follow the title: startAt 10:00 and
        // subject Review give the title, then 10:00 Review.
        Text(
            text = state.nextEventTitle.asString() + (state.nextEvent?.let { " ${it.startAt} ${it.subject}" } ?: ""),
            modifier = Modifier.testTag(R.string.test_tag_time_to_next_event_title),
            color = textColor
        )
        Text(
            text = stringResource(R.string.conference_screen_wifi_pattern, state.wifi),
            modifier = Modifier.testTag(R.string.test_tag_wifi_name),
            color = textColor
        )
        Text(
            text = stringResource(R.string.conference_screen_wifi_password_pattern, state.wifiPwd),
            modifier = Modifier.testTag(R.string.test_tag_wifi_password),
            color = textColor
        )
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The action carries the current value, true while the mic is on, and leaves the
            // switch to the ViewModel; the camera button works the same way.
            ControlButton(
                if (state.isMicOn) R.drawable.micro_on else R.drawable.micro_off,
                R.string.test_tag_switch_micro_button
            ) { onAction(ConferenceScreenAction.MicStateChange(state.isMicOn)) }
            ControlButton(
                if (state.isCameraOn) R.drawable.camera_on else R.drawable.camera_off,
                R.string.test_tag_switch_camera_button
            ) { onAction(ConferenceScreenAction.CameraStateChange(state.isCameraOn)) }
            // The volume buttons take their icons and enabled flags from state, so the screen
            // applies no volume limits itself.
            ControlButton(state.decreaseVolIconRes, R.string.test_tag_decrease_volume_button, state.decreaseVolumeBtnEnabled) {
                onAction(ConferenceScreenAction.OnDecreaseVolumeClick)
            }
            Text(
                text = state.volumeTxtRepresent,
                modifier = Modifier.testTag(R.string.test_tag_volume_level_value),
                color = textColor,
                fontSize = 24.sp
            )
            ControlButton(state.increaseVolIconRes, R.string.test_tag_increase_volume_button, state.increaseVolumeBtnEnabled) {
                onAction(ConferenceScreenAction.OnIncreaseVolumeClick)
            }
            ControlButton(state.soundIconRes, R.string.test_tag_soundless_volume_button, state.soundlessBtnEnabled) {
                // One button both mutes and unmutes: soundless chooses which action is sent.
                onAction(if (state.soundless) ConferenceScreenAction.TurnOnVolume else ConferenceScreenAction.TurnOffVolume)
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            ControlButton(R.drawable.users, R.string.test_tag_participant_list_button) {
                // Sends the negated flag, so one button both opens and closes the panel.
                onAction(ConferenceScreenAction.OnOpenParticipantList(!state.showParticipantList))
            }
            ControlButton(R.drawable.screencast, R.string.test_tag_share_screen_button) {
                onAction(ConferenceScreenAction.GoToShareScreen)
            }
            ControlButton(R.drawable.phone_off_alt, R.string.test_tag_button_exit_conference) {
                // Only opens the confirmation dialog; leaving happens through OnEndOfMeetingClick
                // there.
                onAction(ConferenceScreenAction.OpenExitDialog)
            }
        }
    }
}

@Composable
private fun ControlButton(icon: Int, tag: Int, enabled: Boolean = true, onClick: () -> Unit) {
    // Every control is a 64 dp icon button with a test tag; enabled defaults to true.
    IconButton(onClick = onClick, enabled = enabled, modifier = Modifier.size(64.dp).testTag(tag)) {
        // Tint Unspecified keeps the drawable's own colors.
        Icon(painter = painterResource(icon), contentDescription = null, tint = Color.Unspecified)
    }
}

@Composable
private fun ParticipantsPanel(state: ConferenceState, onAction: (ConferenceScreenAction) -> Unit, modifier: Modifier) {
    Column(modifier.background(Color(0xFF202124)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.list_participant_title),
                modifier = Modifier.weight(1f).testTag(R.string.test_tag_title_participant_list),
                color = textColor,
                fontSize = 20.sp
            )
            ControlButton(R.drawable.search, R.string.test_tag_placeholder_icon_search) {
                // Toggles between search results and the participant list.
                onAction(ConferenceScreenAction.OnShowSearchResult(!state.showSearchResult))
            }
        }
        if (state.showSearchResult) SearchResults(state, onAction)
        else LazyColumn(Modifier.testTag(R.string.test_tag_speaker_list)) {
            items(state.participants) { SpeakerItem(it) }
            // A lazy list composes this trailing item only when the scroll reaches or nears the
            // end, and its effect is keyed on the list size, so it asks for the next page once per
            // size. Example: with 20 rows the end comes into view and one load is sent; when 40
            // rows arrive the key changes and, if the end is still visible, the next load follows.
            // An empty list shows the item at once, so the first page is asked for on entry.
            item { LaunchedEffect(state.participants.size) { onAction(ConferenceScreenAction.OnLoadNextParticipants) } }
        }
    }
}

@Composable
private fun SearchResults(state: ConferenceState, onAction: (ConferenceScreenAction) -> Unit) {
    // The field shows state.searchTextValue, so typed text appears only after the ViewModel stores
    // it.
    OutlinedTextField(
        value = state.searchTextValue,
        onValueChange = { onAction(ConferenceScreenAction.OnParticipantSearchValueChange(it)) },
        modifier = Modifier.fillMaxWidth().testTag(R.string.test_tag_input_search),
        placeholder = { Text(stringResource(R.string.list_participant_input_placeholder)) },
        singleLine = true
    )
    TabRow(selectedTabIndex = state.tabIndex, modifier = Modifier.testTag(R.string.test_tag_tabs_result_search)) {
        // One tab per TabsTitles entry; its position in entries is the index sent and compared
        // with tabIndex.
        ConferenceViewModel.TabsTitles.entries.forEachIndexed { index, tab ->
            Tab(
                selected = state.tabIndex == index,
                onClick = { onAction(ConferenceScreenAction.TabIndexValueChange(index)) },
                modifier = Modifier.testTag(R.string.test_tag_tab_item),
                text = { Text(tab.title) }
            )
        }
    }
    when {
        // The first true branch wins: a query shorter than MIN_LENGTH_SEARCH_STRING_VALUE shows
        // the hint even when an error or not-found flag is set, and an error hides not found.
        state.searchTextValue.length < MIN_LENGTH_SEARCH_STRING_VALUE -> Placeholder(R.string.list_participant_placeholder_search_text, R.string.test_tag_title_placeholder_search)
        state.showIconErrorLoading -> Placeholder(R.string.list_participant_placeholder_error, R.string.test_tag_title_placeholder_error)
        state.showIconNotFound -> Placeholder(R.string.list_participant_placeholder_not_found_title, R.string.test_tag_title_not_found)
        else -> LazyColumn {
            // Speakers show on every tab except contacts, and contacts on every tab except
            // speakers, so a tab that is neither lists both, speakers first.
            if (state.tabIndex != ConferenceViewModel.TabIndex.CONTACTS_TAB_INDEX.index) {
                items(state.speakers) { SpeakerItem(it) }
                item {
                    LaunchedEffect(state.speakers.size) {
                        // Speaker paging sends the event id as well as the query, and fires like
                        // the participant list's trailing item.
                        onAction(ConferenceScreenAction.OnLoadNextSearchedSpeakers(state.eventId, state.searchTextValue))
                    }
                }
            }
            if (state.tabIndex != ConferenceViewModel.TabIndex.SPEAKERS_TAB_INDEX.index) {
                items(state.listContacts) { ContactItem(it, onAction) }
                item {
                    // Contact paging sends only the query.
                    LaunchedEffect(state.contacts.size) {
                        onAction(ConferenceScreenAction.OnLoadNextSearchedContacts(state.searchTextValue))
                    }
                }
            }
        }
    }
}

@Composable
private fun Placeholder(text: Int, tag: Int) {
    Text(text = stringResource(text), modifier = Modifier.padding(16.dp).testTag(tag), color = textColor)
}

@Composable
private fun SpeakerItem(speaker: Speaker) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag(R.string.test_tag_speaker_card)) {
        Text(speaker.contact.name, modifier = Modifier.testTag(R.string.test_tag_name_speaker), color = textColor)
        Text(
            text = when (speaker.role) {
                Role.MODERATOR -> stringResource(R.string.list_participant_moderator_role)
                Role.GUEST -> stringResource(R.string.list_participant_guest_role)
                Role.OTHER -> speaker.contact.position
            },
            modifier = Modifier.testTag(R.string.test_tag_role_speaker),
            color = Color(0xFF898E96)
        )
    }
}

@Composable
private fun ContactItem(contact: Contact, onAction: (ConferenceScreenAction) -> Unit) {
    Row(Modifier.fillMaxWidth().testTag(R.string.test_tag_contacts_card), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(contact.name, modifier = Modifier.testTag(R.string.test_tag_name_contact), color = textColor)
            Text(contact.position, modifier = Modifier.testTag(R.string.test_tag_position_contact), color = Color(0xFF898E96))
        }
        // Sends OnCallUser with this contact; the call card appears once the state sets
        // calledContact.
        ControlButton(R.drawable.phone_add, R.string.test_tag_call_button) { onAction(ConferenceScreenAction.OnCallUser(contact)) }
    }
}

@Composable
private fun CallStatus(contact: Contact, state: ConferenceState, onAction: (ConferenceScreenAction) -> Unit) {
    // Padding, background, padding: the first 24 dp stays transparent as a margin and the dark
    // card holds the 16 dp inner spacing.
    Column(
        Modifier.padding(24.dp).background(Color(0xFF202124)).padding(16.dp).testTag(R.string.test_tag_call_contact_card),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(contact.name, modifier = Modifier.testTag(R.string.test_tag_call_contact_name), color = textColor)
        // A missing status text shows an empty line.
        Text(
            text = state.statusCallText?.asString().orEmpty(),
            modifier = Modifier.testTag(R.string.test_tag_status_call),
            color = textColor
        )
        ControlButton(R.drawable.phone_off_alt, R.string.test_tag_decline_call_button) { onAction(ConferenceScreenAction.DeclineCall) }
    }
}

@Composable
private fun ExitConferenceDialog(state: ConferenceState, onAction: (ConferenceScreenAction) -> Unit) {
    // Tapping outside or pressing back sends CloseExitDialog, the same as the cancel button; the
    // confirm button spins while eventLoading yet stays clickable.
    AlertDialog(
        onDismissRequest = { onAction(ConferenceScreenAction.CloseExitDialog) },
        title = {
            Text(
                text = stringResource(R.string.conference_screen_exit_dialog_title),
                modifier = Modifier.testTag(R.string.test_tag_title_exit_dialog)
            )
        },
        confirmButton = {
            LoadButton(
                onClick = { onAction(ConferenceScreenAction.OnEndOfMeetingClick) },
                isLoading = state.eventLoading,
                text = stringResource(R.string.conference_screen_exit_dialog_confirm_btn),
                loaderModifier = Modifier.size(25.dp),
                testTag = R.string.test_tag_exit_button
            )
        },
        dismissButton = {
            TextButton(
                onClick = { onAction(ConferenceScreenAction.CloseExitDialog) },
                modifier = Modifier.testTag(R.string.test_tag_cancel_button)
            ) { Text(stringResource(R.string.conference_screen_exit_dialog_cancel_btn)) }
        }
    )
}
