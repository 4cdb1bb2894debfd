/*
 * Shows a modal pin-code dialog whose whole content is driven by the PinCodeViewModel's state
 * flow. PinCodeDialog collects that state and picks one of two bodies: a banned-account notice
 * when pinCodeState is ACCOUNT_BANNED, otherwise the input form. Both bodies keep no state of
 * their own and send every user intent back as a PinCodeAction through viewModel::onAction. Typed
 * text travels the same loop: it leaves as OnPinCodeTyped and only shows once it returns as
 * pinCodeTextValue. getPinCodeErrorText turns the pin-code state into the error line under the
 * field, and that line is used only when the state is flagged as the register-new-conference
 * screen.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.pincode

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.collectAsState
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.debouncedClickable
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse
import tech.sylelix.dion.rooms.tcca.util.testTag

/**
 * mainScreenSource is used only by the banned-account branch, where it is carried inside
 * GoToMainScreen so the view model receives it with the button press; it defaults to false.
 */
@Composable
fun PinCodeDialog(
    viewModel: PinCodeViewModel,
    mainScreenSource: Boolean = false
) {
    // The delegated state re-reads the view model's flow, so every new emission recomposes the
    // dialog and can swap between the two bodies while it stays open.
    val state by viewModel.state.collectAsState()
    
    // The empty onDismissRequest makes back presses and taps outside do nothing, so the dialog can
    // only be left through the close and main-screen actions below.
    Dialog(onDismissRequest = { }) {
        // Only ACCOUNT_BANNED switches bodies; every other state, WRONG_PIN_CODE and LAST_TRY
        // included, keeps the input form and shows its error text instead.
        if (state.pinCodeState == SocketResponse.PinCodeResponse.PinCodeState.ACCOUNT_BANNED) {
            AccountBanned(
                onAction = viewModel::onAction,
                slug = state.slug,
                mainScreenSource = mainScreenSource,
            )
        } else {
            InputPinCode(
                state = state,
                onAction = viewModel::onAction
            )
        }
    }
}

/**
 * Stateless notice for a banned account: it takes the slug for its title and hands both of its
 * buttons to onAction.
 */
@Composable
fun AccountBanned(
    onAction: (PinCodeAction) -> Unit,
    slug: String,
    mainScreenSource: Boolean,
) {
    Box(
        modifier = Modifier
            .width(430.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFF292A2E))
    ) {
        // Close button
        IconButton(
            onClick = { onAction(PinCodeAction.OnDialogClose) },
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .align(Alignment.TopEnd),
        ) {
            // Color.Unspecified as the tint keeps the drawable's own colours instead of tinting it
            // with the theme's content colour.
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        // The 24 dp padding on all four sides leaves room for the close button, which is aligned
        // to the top end of the enclosing Box and drawn over this column.
        Column(
            modifier = Modifier.padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // Lock Icon
            Icon(
                painter = painterResource(R.drawable.ic_lock_pincode_screen),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                tint = Color.Unspecified
            )
            
            Spacer(modifier = Modifier.height(24.dp))
            
            // Title
            Text(
                text = stringResource(R.string.pincode_dialog_account_banned_title, slug),
                modifier = Modifier.testTag(R.string.test_tag_title_window_account_banned),
                color = Color(0xFFEBEDF0),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            
            Spacer(modifier = Modifier.height(24.dp))
            
            // Description
            Text(
                text = stringResource(R.string.pincode_dialog_account_banned_subtitle),
                modifier = Modifier
                    .wrapContentSize()
                    .testTag(R.string.test_tag_description_account_banned),
                color = Color(0xFFEBEDF0),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                maxLines = 3
            )
            
            // The button below sends mainScreenSource inside GoToMainScreen unchanged, so any
            // decision about where to navigate rests with the view model.
            Spacer(modifier = Modifier.height(24.dp))
            
            // Button
            Button(
                onClick = { onAction(PinCodeAction.GoToMainScreen(mainScreenSource)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTag(R.string.test_tag_go_to_main_button),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF0062FF),
                    contentColor = Color(0xFFEBEDF0),
                )
            ) {
                Text(text = stringResource(R.string.pincode_dialog_go_to_main_button_text))
            }
        }
    }
}

/**
 * The input form reads everything it shows from the state and reports every change through
 * onAction, so the field and button always reflect the view model's latest state.
 */
@Composable
fun InputPinCode(
    state: PinCodeDialogState,
    onAction: (PinCodeAction) -> Unit
) {
    // Get error messages based on pin code state
    val pinCodeTextValue = state.pinCodeTextValue
    
    // The lookup is keyed on both inputs and recomputed only when one changes. For example, with
    // isRegisterNewConferenceScreen true and WRONG_PIN_CODE it yields the wrong-pin string; with
    // the flag false it yields null for every state.
    val pinCodeErrorId = remember(state.isRegisterNewConferenceScreen, state.pinCodeState) {
        if (state.isRegisterNewConferenceScreen) {
            getPinCodeErrorText(state.pinCodeState)
        } else {
            null
        }
    }
    
    // stringResource is resolved here, outside the remember block, because it needs the
    // composition. A null id becomes "", and that empty text is what keeps isError false on the
    // field below.
    val pinCodeErrorMessageText = pinCodeErrorId?.let { stringResource(it) } ?: ""

    Box(
        modifier = Modifier
            .width(430.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFF202124))
    ) {
        // This close control is a Box with debouncedClickable rather than the IconButton used in
        // the banned view, but it sends the same OnDialogClose action.
        Box(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .debouncedClickable( onClick = { onAction(PinCodeAction.OnDialogClose) })
                .align(Alignment.TopEnd)
        ) {
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        Column(
            modifier = Modifier.padding(top = 24.dp, start = 24.dp, end = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.pincode_dialog_title, state.slug),
                modifier = Modifier
                    .wrapContentSize()
                    .testTag(R.string.test_tag_title_window_enter_pin_code),
                color = Color(0xFFEBEDF0),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 30.sp,
            )
            // Padding on an empty Spacer applies to both sides, so padding(20.dp) gives a 40 dp
            // gap, not 20 dp.
            Spacer(modifier = Modifier.padding(20.dp))
            Text(
                text = stringResource(R.string.pincode_dialog_access_code),
                modifier = Modifier.testTag(R.string.test_tag_title_input_pin_code),
                color = Color(0xFFEBEDF0),
                fontSize = 14.sp
            )

            // As above, padding(4.dp) makes an 8 dp gap between the label and the field.
            Spacer(modifier = Modifier.padding(4.dp))
            // The field is controlled: its value comes only from state.pinCodeTextValue, so a
            // keystroke shows up only after the view model puts the new text into state.
            // KeyboardType.Number only asks for a numeric keyboard and does not reject other
            // characters, such as pasted text.
            OutlinedTextField(
                value = pinCodeTextValue,
                onValueChange = { onAction(PinCodeAction.OnPinCodeTyped(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(R.string.test_tag_input_enter_pin_code),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                shape = RoundedCornerShape(4.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color(0xFFEBEDF0),
                    unfocusedTextColor = Color(0xFFEBEDF0),
                    errorTextColor = Color(0xFFEBEDF0),
                    focusedContainerColor = Color(0xFF3A3C41),
                    unfocusedContainerColor = Color(0xFF3A3C41),
                    errorContainerColor = Color(0xFF3A3C41),
                    errorBorderColor = Color(0xFFFA7979),
                ),
                supportingText = {
                    Text(
                        modifier = Modifier.testTag(R.string.test_tag_error_enter_pin_code),
                        text = pinCodeErrorMessageText,
                        color = Color(0xFFFA7979),
                        fontSize = 12.sp
                    )
                },
                isError = pinCodeErrorMessageText.isNotEmpty(),
                placeholder = {
                    Text(
                        text = stringResource(R.string.pincode_dialog_access_code_placeholder),
                        color = Color(0x99AAAAAA)
                    )
                }
            )

            // The 20 dp gap sits below the field's supporting text, which is why the error line
            // never pushes into the button.
            Spacer(modifier = Modifier.height(20.dp))

            // The spinner follows buttonProgress and the enabled flag follows
            // enterButtonEnabled; both come from the view model, so this view adds no rule of its
            // own about when a pin code may be sent.
            LoadButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = { onAction(PinCodeAction.OnButtonClick) },
                isLoading = state.buttonProgress,
                text = stringResource(R.string.pincode_screen_enter_btn_text),
                enabled = state.enterButtonEnabled,
                testTag = R.string.test_tag_enter_button,
                loaderModifier = Modifier.size(25.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = Color(0xFFEBEDF0),
                    containerColor = Color(0xFF0062FF),
                    disabledContentColor = Color(0x33FFFFFF),
                    disabledContainerColor = Color(0xFF3A3C41),
                ),
                shape = RoundedCornerShape(4.dp),
                fontSize = 16.sp,
            )
            // Together with the column's 24 dp bottom padding, this leaves 48 dp below the enter
            // button.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

}

/**
 * Returns a string resource id for the error line, or null when the state calls for no message.
 */
@StringRes
private fun getPinCodeErrorText(pinCodeState: SocketResponse.PinCodeResponse.PinCodeState): Int? {
    // Only two states map to a message; ACCOUNT_BANNED and any other value fall to null, so the
    // field is not marked as an error for them.
    return when (pinCodeState) {
        // WRONG_PIN_CODE gives the wrong-pin message, which also turns the field border red
        // through isError.
        SocketResponse.PinCodeResponse.PinCodeState.WRONG_PIN_CODE -> R.string.pincode_screen_wrong_pin_code
        // LAST_TRY gives its own message, shown in the same red supporting text as a wrong pin
        // code.
        SocketResponse.PinCodeResponse.PinCodeState.LAST_TRY -> R.string.pincode_screen_last_try
        else -> {
            null
        }
    }
}
