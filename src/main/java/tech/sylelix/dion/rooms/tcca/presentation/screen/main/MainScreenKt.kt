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
                            painterResource(R.drawable.baseline_close_24),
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
                        text = stringResource(R.string.exit)
                    )
                }
            }
        }
    }
}
