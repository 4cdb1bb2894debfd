/*
 * Renders a full-window rating dialog that reads its state from EstimationViewModel and sends
 * every user input back as an EstimationScreenAction through the view model's onAction.
 * EstimationDialog chooses the body from the star count. One to four stars show FeedbackFull,
 * which has a comment field and a send button. Any other value shows the stars-only prompt, or the
 * confirmation once feedbackIsSent is true. Buttons is always drawn at the bottom, and StarsBar is
 * shared by both bodies, so a star tap changes the layout only through a new state from the view
 * model, never through local state.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton
import tech.sylelix.dion.rooms.tcca.util.testTag

@Composable
fun EstimationDialog(viewModel: EstimationViewModel) {
    // collectAsState subscribes to the view model's state; each new value recomposes the whole
    // dialog, so the branch below is chosen again on every change.
    val state by viewModel.state.collectAsState()
    // Children receive only this callback, never the view model itself.
    val onAction = viewModel::onAction
    // The empty onDismissRequest means a back press or an outside tap does not close the dialog,
    // so the bottom buttons' actions are the only way out; usePlatformDefaultWidth = false lets
    // the fixed 700dp width apply.
    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            modifier = Modifier
                .height(500.dp)
                .width(700.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xff292a2e))
        ) {
            // Ratings below five stars show the comment form
            when (state.starsNumber) {
                // Zero, five and any value outside 1..5 fall to the else branch; for example
                // starsNumber 3 shows the comment form, while 5 or 0 shows the stars-only prompt.
                1, 2, 3, 4 -> {
                    FeedbackFull(
                        state,
                        onAction,
                        Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 16.dp)
                    )
                }

                else -> {
                    // feedbackIsSent is checked only in this branch, so with a rating of one to
                    // four the comment form stays on screen whatever that flag holds.
                    if (state.feedbackIsSent) FeedbackIsSent()
                    else FeedbackOnlyStars(
                        state,
                        onAction,
                        Modifier
                            .align(Alignment.Center)
                            .padding(bottom = 52.dp)
                    )
                }
            }

            // Composed after the body, so in the Box it is drawn above it; the 52dp bottom padding
            // given to the stars-only body keeps that content clear of these buttons.
            Buttons(
                onAction,
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 24.dp, end = 24.dp, bottom = 8.dp),
                state
            )
        }
    }
}

@Composable
fun FeedbackIsSent() {
    // No modifier is passed in, so this column sits at the Box's default top-start position, and
    // only the 80dp top padding moves it down.
    Column(Modifier.padding(top = 80.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(R.drawable.ic_feed_back_success_send),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
        )
        // Padding on a Spacer applies on all sides, so 32dp here gives a 64dp vertical gap.
        Spacer(modifier = Modifier.padding(32.dp))
        Text(
            text = stringResource(R.string.estimation_screen_feedback_sent_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .testTag(R.string.test_tag_feedback_sent_title),
            color = Color(0xffebedf0),
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

@Composable
fun FeedbackFull(
    state: EstimationScreenState,
    onAction: (EstimationScreenAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.estimation_screen_title_2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .testTag(R.string.test_tag_title_comment),
            color = Color(0xffebedf0),
            fontSize = 24.sp,
            textAlign = TextAlign.Center
        )
        // As above, 8dp of padding on each side makes a 16dp gap.
        Spacer(modifier = Modifier.padding(8.dp))
        // Smaller 24dp stars with enabled = false: the rating cannot be changed inside the comment
        // form, and the star spacing shrinks to 24dp too.
        StarsBar(state.starsNumber, onAction, 24.dp, false)
        Spacer(modifier = Modifier.padding(8.dp))
        // A controlled field: it shows state.feedbackComment, so typed text appears only after the
        // view model writes the new value back into state.
        OutlinedTextField(
            value = state.feedbackComment,
            onValueChange = {
                onAction.invoke(EstimationScreenAction.OnFeedbackCommentChange(it))
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .padding(horizontal = 24.dp)
                .testTag(R.string.test_tag_text_field_comment),
            placeholder = {
                Text(text = stringResource(R.string.estimation_screen_comment_placeholder))
            },
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorResource(id = R.color.focused_text_color),
                unfocusedTextColor = colorResource(id = R.color.unfocused_text_color),
                errorTextColor = colorResource(id = R.color.text_field_error_text_color),
                focusedContainerColor = colorResource(id = R.color.focused_container_color),
                unfocusedContainerColor = colorResource(id = R.color.unfocused_container_color),
                errorContainerColor = colorResource(id = R.color.error_container_color),
                errorBorderColor = colorResource(id = R.color.error_border_color),
            )
        )
        // Always composed; when feedbackOutOfLimitError is null, orEmpty turns the missing message
        // into an empty string, so nothing is shown.
        Text(
            text = state.feedbackOutOfLimitError?.getMessage().orEmpty(),
            modifier = Modifier
                .align(Alignment.Start)
                .wrapContentSize()
                .padding(horizontal = 24.dp)
                .testTag(R.string.test_tag_feedback_out_of_limit_error),
            color = colorResource(id = R.color.error_text_color),
            fontSize = 14.sp
        )
        // Whether sending is allowed is decided entirely by the view model through
        // sendFeedbackBtnEnabled.
        Button(
            onClick = { onAction.invoke(EstimationScreenAction.OnFeedBackSend) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .testTag(R.string.test_tag_sent_comment_button),
            enabled = state.sendFeedbackBtnEnabled,
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xff0062ff),
                contentColor = Color(0xffebedf0),
                disabledContainerColor = Color(0xff3a3c41),
                disabledContentColor = Color(0x33ffffff)
            )
        ) {
            Text(text = stringResource(R.string.estimation_screen_send_button), fontSize = 16.sp)
        }
    }
}

@Composable
fun FeedbackOnlyStars(
    state: EstimationScreenState,
    onAction: (EstimationScreenAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.estimation_screen_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .testTag(R.string.test_tag_estimation_title),
            color = Color(0xffebedf0),
            fontSize = 36.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(8.dp))
        // Uses the defaults of 52dp, clickable stars, so a tap here sends OnStarChange and can
        // switch the dialog to the comment form.
        StarsBar(state.starsNumber, onAction)
    }
}

@Composable
fun Buttons(
    onAction: (EstimationScreenAction) -> Unit,
    modifier: Modifier = Modifier,
    state: EstimationScreenState
) {
    // This 24dp bottom padding adds to the caller's 8dp, leaving the row 32dp above the dialog's
    // bottom edge.
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(bottom = 24.dp),
        horizontalArrangement = Arrangement.Absolute.Center
    ) {
        // Both buttons take weight 1f, so they split the row's width equally around the spacer.
        LoadButton(
            modifier = Modifier.weight(1f),
            onClick = { onAction(EstimationScreenAction.OnBackConfButtonClicked) },
            isLoading = state.returningToConference,
            text = stringResource(R.string.estimation_screen_back_button),
            loaderModifier = Modifier.size(25.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xff3a3c41),
                contentColor = Color(0xffebedf0),
                disabledContainerColor = Color(0xff3a3c41),
                disabledContentColor = Color(0x33ffffff)
            ),
            fontSize = 16.sp,
            testTag = R.string.test_tag_back_button
        )
        // Horizontal padding of 8dp on each side makes the gap between the buttons 16dp wide.
        Spacer(modifier = Modifier.padding(8.dp))
        // Unlike the back button, this one has no enabled or loading binding, so it stays
        // clickable while returningToConference is true.
        Button(
            onClick = { onAction(EstimationScreenAction.OnMainButtonClicked) },
            modifier = Modifier
                .weight(1f)
                .testTag(R.string.test_tag_go_to_main_button),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xff0062ff),
                contentColor = Color(0xffebedf0),
                disabledContainerColor = Color(0xff3a3c41),
                disabledContentColor = Color(0x33ffffff)
            )
        ) {
            Text(text = stringResource(R.string.estimation_screen_go_to_main_button), fontSize = 16.sp)
        }
    }
}

/**
 * With the default starsNumber of 0, all five stars are gray.
 */
@Composable
fun StarsBar(
    starsNumber: Int = 0,
    onAction: (EstimationScreenAction) -> Unit,
    size: Dp = 52.dp,
    enabled: Boolean = true
) {
    // The test tag sits on the row, not on each icon, so tests address the bar as a whole.
    Row(
        modifier = Modifier.testTag(R.string.test_tag_star_icon),
        horizontalArrangement = Arrangement.spacedBy(size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each icon reports its own index, so a tap sends an absolute rating rather than a toggle;
        // tapping the current star again sends the same value again.
        for (i in 1..5) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .clickable(enabled = enabled) {
                        onAction(EstimationScreenAction.OnStarChange(i))
                    },
                tint = if (i <= starsNumber) Color.Yellow else Color.Gray
            )
        }
    }
}
