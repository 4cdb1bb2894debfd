/*
 * Renders the screen for joining a conference as a Compose view driven entirely by
 * JoinConferenceViewModel. JoinConferenceScreen collects the view model's state and turns
 * lifecycle start and stop, back, main-screen, typing and connect events into
 * JoinConferenceScreenAction values passed to viewModel.onAction. SidePanel and MainScreenIcon
 * draw the fixed left navigation strip. InputMeetingTextField receives plain values and callbacks
 * instead of the view model, so its text, loading, error and enabled flags all come from the
 * collected state, and the field shows new text only after the view model publishes it back.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.join

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LifecycleManager
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.debouncedClickable
import tech.sylelix.dion.rooms.tcca.util.testTag

@Composable
fun JoinConferenceScreen(
    viewModel: JoinConferenceViewModel
) {
    // collectAsState recomposes the screen each time the view model emits a new state, and every
    // field read below comes from this one snapshot.
    val state by viewModel.state.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val owner = LocalLifecycleOwner.current

    // Hands the current lifecycle owner to LifecycleManager with callbacks that map start and stop
    // to OnActionStart and OnActionStop.
    LifecycleManager(
        owner,
        onStart = { viewModel.onAction(JoinConferenceScreenAction.OnActionStart) },
        onStop = { viewModel.onAction(JoinConferenceScreenAction.OnActionStop) }
    )

    // Box stacks its children in order: the side panel first, then the close button aligned to
    // TopEnd, then the content column drawn on top.
    Box(
        modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.screen_background_color)),
        contentAlignment = Alignment.TopStart
    ){
        SidePanel(viewModel)
        // debouncedClickable comes before padding in the chain, so the tap area includes the 16dp
        // top and end padding around the icon.
        Box(
            modifier = Modifier.align(Alignment.TopEnd)
                .debouncedClickable {
                    viewModel.onAction(JoinConferenceScreenAction.OnBackAction)
                }
                .padding(top = 16.dp, end = 16.dp)
                .wrapContentSize()
                .testTag(R.string.test_tag_close_screen_button),
            contentAlignment = Alignment.TopStart
        ){
            Icon(
                painter = painterResource(id = R.drawable.ic_close_screen),
                contentDescription = "",
                modifier = Modifier,
                tint = Color(0xFF898E96)
            )
        }
        // Horizontal padding here adds to the children's own padding: the title and the input row
        // each get another 106dp, so both start 212dp from the left edge and clear the 124dp side
        // panel.
        Column(
            modifier = Modifier.padding(horizontal = 106.dp, vertical = 33.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Text(
                text = stringResource(id = R.string.join_to_meeting_screen),
                modifier = Modifier
                    .padding(horizontal = 106.dp)
                    .testTag(R.string.test_tag_title_screen_join),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            // Inside the Column only the height of this square spacer matters, giving a 71dp gap
            // between the title and the input row.
            Spacer(modifier = Modifier.size(71.dp))
            // errorText falls back to an empty string when eventError is null, but it is displayed
            // only when isError is true.
            InputMeetingTextField(
                prefix = state.unchangeableEventTextValue,
                modifier = Modifier.weight(1F),
                value = state.eventTextValue,
                isLoading = state.isLoading,
                errorText = state.eventError?.getMessage() ?: "",
                isError = state.isError,
                isButtonEnabled = state.isButtonEnabled,
                onValueChange = {
                    viewModel.onAction(JoinConferenceScreenAction.OnSlugTyped(it))
                },
                onConnectButtonClick = {
                    keyboardController?.hide()
                    viewModel.onAction(JoinConferenceScreenAction.OnConnectClick)
                },
            )
        }
    }
}

/**
 * Draws a full-height strip 124dp wide with the logo at the top and the main-screen icon below;
 * the view model is passed down only so the icon can send its click action.
 */
@Composable
fun SidePanel(viewModel: JoinConferenceViewModel) {
    Column(
        modifier = Modifier.fillMaxHeight()
            .width(124.dp)
            .background(colorResource(id = R.color.screen_background_color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        Image(
            painter = painterResource(R.drawable.dion_logo),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 25.dp),
        )
        // spacedBy with CenterVertically centres the group in the height left under the logo and
        // puts 48dp between items; with the single icon only the centring has an effect.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(48.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            MainScreenIcon(viewModel)
        }

    }

}

/**
 * Draws a full-width, 124dp-tall tap target that sends OnMainScreenClick; unlike the close button
 * it uses plain clickable, so every tap is forwarded.
 */
@Composable
fun MainScreenIcon(viewModel: JoinConferenceViewModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable() {
                viewModel.onAction(JoinConferenceScreenAction.OnMainScreenClick)
            }
            .height(124.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.navigation_main_active),
            contentDescription = null,
            tint = Color(0xFFEBEDF0)
        )
    }
}

@Composable
fun InputMeetingTextField(
    prefix: String,
    modifier: Modifier = Modifier,
    value: String,
    isLoading: Boolean,
    errorText: String = "",
    isError: Boolean,
    isButtonEnabled: Boolean,
    onValueChange: (String) -> Unit,
    onConnectButtonClick: () -> Unit,
){
    // The caller's modifier (the weight) is kept and extended, then a further 106dp start padding
    // is applied to the whole input block.
    Column(
        modifier = modifier.fillMaxSize()
            .padding(start = 106.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The field is controlled: it shows value and reports edits through onValueChange, so
            // typed text appears only after the state's eventTextValue changes to match.
            OutlinedTextField(
                value = value,
                onValueChange = { newText ->
                    onValueChange(newText)
                },
                modifier = Modifier
                    .width(726.dp)
                    .testTag(R.string.test_tag_input_meeting_text_field),
                prefix = { Text(
                    text = prefix,
                    color = Color(0xFF898E96),
                    fontSize = 16.sp
                ) },
                isError = isError,
                singleLine = true,
                shape = RoundedCornerShape(4.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = colorResource(id = R.color.focused_text_color),
                    unfocusedTextColor = colorResource(id = R.color.unfocused_text_color),
                    focusedContainerColor = colorResource(id = R.color.focused_container_color),
                    unfocusedContainerColor = colorResource(id = R.color.unfocused_container_color),
                    focusedBorderColor = colorResource(id = R.color.unfocused_container_color),
                    unfocusedBorderColor = colorResource(id = R.color.unfocused_container_color),
                    errorContainerColor = colorResource(id = R.color.error_container_color),
                    errorBorderColor = colorResource(id = R.color.error_border_color),
                    errorTextColor = colorResource(id = R.color.text_field_error_text_color)
                ),
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Loading and enabled are passed as separate flags from state, with the connect
            // callback, label, colours and test tag set here.
            LoadButton(
                onClick = onConnectButtonClick,
                isLoading = isLoading,
                enabled = isButtonEnabled,
                modifier = Modifier
                    .height(56.dp),
                text = stringResource(id = R.string.join_to_meeting_btn_text),
                loaderModifier = Modifier.size(25.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.container_color),
                    contentColor = colorResource(id = R.color.content_color),
                    disabledContainerColor = colorResource(id = R.color.disabled_container_color),
                    disabledContentColor = colorResource(id = R.color.disabled_content_color),
                ),
                fontSize = 16.sp,
                testTag = R.string.test_tag_connect_button,
            )
        }
        // The error line and its 8dp gap depend only on isError, so if isError is true while
        // eventError is null an empty text line is still laid out.
        if(isError){
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .testTag(R.string.test_tag_error_text_input),
                text = errorText,
                color = colorResource(id = R.color.error_text_color),
                fontSize = 16.sp,
            )
        }
    }
}
