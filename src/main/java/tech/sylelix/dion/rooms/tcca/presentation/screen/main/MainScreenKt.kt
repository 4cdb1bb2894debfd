package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceDisconnectedData
import androidx.compose.foundation.layout.size
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import tech.sylelix.dion.rooms.tcca.util.testTag

// Dialog shown when a moderator disconnects the user from a conference.
// Closing it, by dismissal, the close icon or the button, sends the matching action to the view model.
@Composable
fun DisconnectedByModeratorDialog(
    viewModel: MainViewModel,
    conferenceDisconnectedData: ConferenceDisconnectedData
) {
    // One handler serves dismissal, the close icon and the exit button, so all three send the same
    // action with the same eventId and slug.
    val onDismiss = {
        viewModel.onAction(
            MainScreenAction.CloseDisconnectedByModeratorDialog(
                conferenceDisconnectedData.eventId,
                conferenceDisconnectedData.slug
            )
        )
    }
    // Dismissal by tapping outside or pressing back also calls onDismiss, so the action is sent
    // however the dialog is closed.
    Dialog(onDismissRequest = onDismiss) {
        // The clip comes before the background, so the fill is drawn with the 16 dp rounded
        // corners.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(16.dp))
                .width(388.dp)
                .height(340.dp)
                .background(Color(0xFF202124))
        ) {
            // The 24 dp padding on each side leaves 340 dp of the 388 dp width, which matches the
            // exit button's width.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With End alignment, the close icon sits at the right edge of this inner column,
                // and the column's width is set by its widest child.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                    horizontalAlignment = Alignment.End
                ) {
                    // Padding is applied inside the 40 dp size, so the icon gets 20 dp of the 40
                    // dp square.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .width(40.dp)
                            .height(40.dp)
                            .padding(10.dp)
                    ) {
                        // The content description is null, so screen readers get no label for this
                        // icon.
                        Icon(
                            painterResource(R.drawable.close),
                            null,
                            tint = ButtonDefaults.textButtonColors().contentColor
                        )
                    }

                    Text(
                        text = stringResource(R.string.main_screen_moderator_closed_dialog_title),
                        style = TextStyle(
                            color = Color(0xFFEBEDF0),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center,
                            lineHeight = 30.sp
                        )
                    )

                    Text(
                        text = stringResource(R.string.main_screen_moderator_closed_dialog_description),
                        style = TextStyle(
                            color = Color(0xFFEBEDF0),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            letterSpacing = 0.16.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                }
                // The exit button sits 32 dp below the icon and texts, set by the outer column's
                // spacing.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .width(340.dp)
                        .height(48.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0062FF),
                        contentColor = Color(0xFFEBEDF0)
                    ),
                    shape = RoundedCornerShape(4.dp)
                ) {
                    // This label comes from the shared exit string, not from a resource specific
                    // to this dialog.
                    Text(
                        text = stringResource(R.string.exit_dialog_btn_text)
                    )
                }
            }
        }
    }
}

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
            isLoading = state.isLoading,
            enabled = !state.connectingToQuickConf,
            text = if (isReturnToConferenceVisible) {
                // Label and test tag both follow the same flag as the click branch, so they always
                // agree with the action taken.
                stringResource(R.string.main_screen_return_event)
            } else {
                stringResource(R.string.main_screen_start_event)
            },
            loaderModifier = Modifier.size(20.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFEBEDF0),
                contentColor = Color(0xFFEBEDF0),
                disabledContainerColor = Color(0x0DFFFFFF),
                disabledContentColor = Color(0x33FFFFFF)
            ),
            iconColor = Color(0xFF111314),
            fontSize = 14.sp,
            iconPadding = 3.dp,
            contentTextColor = Color(0xFF111314),
            testTag = if (isReturnToConferenceVisible) R.string.test_tag_button_back_to_conference else R.string.test_tag_button_start_conference
        )
    }
}

// Dialog offering to connect to a new event; shown only while the state asks for it.
@Composable
fun ConnectToNewEventDialog(
    state: MainScreenState,
    onAction: (MainScreenAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Visibility comes only from the state flag, so closing must go through onAction. Nothing
    // local hides the dialog.
    if (state.openConnectToNewEventDialog) {
        // Keyed on onAction, so dismiss, the cross and Cancel share one lambda that stays the same
        // across recompositions until onAction changes.
        val close = remember(onAction) { { onAction(MainScreenAction.CloseConnectToNewEventDialog) } }

        // A back press or an outside tap also sends the close action. Without it the flag would
        // stay set and the dialog would be shown again on the next recomposition.
        Dialog(onDismissRequest = close) {
            Box(
                modifier = modifier
                    .width(480.dp)
                    .height(258.dp)
                    .background(Color(0xFF202124))
                    .clip(RoundedCornerShape(10.dp))
                    .testTag(R.string.test_tag_close_dialog_button),
                contentAlignment = Alignment.TopStart
            ) {
                // Aligned to the top-end corner with 12dp padding, so it sits outside the 32dp
                // inset used by the text and buttons.
                IconButton(
                    onClick = close,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(12.dp),
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.close_2),
                            contentDescription = null
                        )
                    },
                )

                // The 32dp inset leaves a content area of 480 - 64 = 416dp wide and 258 - 64 =
                // 194dp high inside the fixed-size dialog.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.main_screen_new_event_dialog_title),
                            color = Color(0xFFEBEDF0),
                            fontSize = 24.sp,
                            lineHeight = 30.sp,
                            modifier = Modifier.testTag(R.string.test_tag_title_dialog_connect_to_new_event)
                        )

                        Text(
                            text = stringResource(R.string.main_screen_new_event_dialog_description),
                            color = Color(0xFF8F909E),
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                            modifier = Modifier.testTag(R.string.test_tag_sub_title_dialog_connect_to_new_event)
                        )
                    }

                    // Aligned to the bottom of the same box as the text column, so very long title
                    // or description text can run under the buttons.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End)
                    ) {
                        // Cancel does the same as dismissing: it only sends the close action.
                        Button(
                            onClick = close,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0x27FFFFFF),
                                contentColor = Color(0xFFEBEDF0)
                            ),
                            shape = RoundedCornerShape(4.dp),
                            modifier = Modifier.testTag(R.string.test_tag_cancel_button),
                            content = {
                                Text(
                                    text = stringResource(R.string.main_screen_new_event_dialog_btn_cancel),
                                    fontSize = 16.sp,
                                    lineHeight = 22.sp
                                )
                            }
                        )

                        // connectToNewEventGo is called during composition, and its result is the
                        // click handler. It is rebuilt with the current state on each
                        // recomposition.
                        Button(
                            onClick = connectToNewEventGo(onAction, state),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0xFF0062FF),
                                contentColor = Color(0xFFFAFCFF)
                            ),
                            shape = RoundedCornerShape(4.dp),
                            modifier = Modifier.testTag(R.string.test_tag_go_button),
                            content = {
                                Text(
                                    text = stringResource(R.string.main_screen_new_event_dialog_btn_join),
                                    fontSize = 16.sp,
                                    lineHeight = 22.sp,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
// The dialog's "go" button joins the event the dialog was opened for.
private fun connectToNewEventGo(onAction: (MainScreenAction) -> Unit, state: MainScreenState): () -> Unit = {
    state.dialogEvent?.let { onAction(MainScreenAction.JoinToConferenceClick(it)) }
}
