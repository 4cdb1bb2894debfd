package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton

// Draws the meeting event connection block: the event link line and a connect or return button.
@Composable
fun MeetingEventConnectionInfo(
    state: MainScreenState,
    event: MainScreenMailEvent,
    onAction: (MainScreenAction) -> Unit
) {
    // Read once into a local so the null check below smart-casts before comparing ids.
    val connectedEvent = state.connectedEvent
    EventLine(
        title = stringResource(id = event.titleLink),
        content = event.conferenceLink,
        testTagTitle = R.string.test_tag_link_event_title,
        testTagContent = R.string.test_tag_link_event
    )
    // Events that cannot be connected still show their link line but get no button.
    if (event.enabledToConnect) {
        // Return is offered only while in a conference whose event id matches this event; being in
        // a conference for any other event falls through to the new-event dialog.
        val isReturnToConferenceVisible =
            state.connectedToConference && connectedEvent != null && connectedEvent.id == event.id
        LoadButton(
            modifier = Modifier,
            onClick = {
                if (isReturnToConferenceVisible) {
                    onAction.invoke(MainScreenAction.ReturnToConference)
                } else {
                    // Already in a different conference, so the user confirms through a dialog
                    // before switching instead of joining directly.
                    if (state.connectedToConference) {
                        onAction.invoke(MainScreenAction.OpenConnectToNewEventDialog(event))
                    } else {
                        onAction.invoke(MainScreenAction.JoinToConferenceClick(event))
                    }
                }
            },
            isLoading = state.connectingToConference,
            enabled = !state.connectingToQuickConf,
            text = if (isReturnToConferenceVisible) {
                // Label and test tag both follow the same flag as the click branch, so they always
                // agree with the action taken.
                stringResource(R.string.main_screen_return_event)
            } else {
                stringResource(R.string.main_screen_start_event)
            },
            iconSize = Modifier.size(20.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFEBEDF0),
                contentColor = Color(0xFFEBEDF0),
                disabledContainerColor = Color(0x0DFFFFFF),
                disabledContentColor = Color(0x33FFFFFF)
            ),
            iconColor = Color(0xFF111314),
            textSize = 14.sp,
            iconPadding = 3.dp,
            contentTextColor = Color(0xFF111314),
            testTag = if (isReturnToConferenceVisible) R.string.test_tag_button_back_to_conference else R.string.test_tag_button_start_conference
        )
    }
}
