package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.util.testTag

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
                            painter = painterResource(R.drawable.ic_cross),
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
                                    text = stringResource(R.string.main_screen_new_event_dialog_cancel),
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
                                    text = stringResource(R.string.main_screen_new_event_dialog_go),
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
