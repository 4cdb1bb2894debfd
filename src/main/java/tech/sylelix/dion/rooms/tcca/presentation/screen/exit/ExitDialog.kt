/*
 * Renders a modal dialog for leaving kiosk mode, driven entirely by the state flow of an
 * ExitDialogViewModel. The composable reads the password, error, loading and button-enabled values
 * from that state and sends every user interaction back as an ExitDialogAction through onAction,
 * so it holds no UI state of its own. The caller's onExitButtonClick is never invoked here
 * directly; it is wrapped in the exit action and handed to the view model, which decides whether
 * and when it runs.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.exit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.debouncedClickable
import tech.sylelix.dion.rooms.tcca.util.testTag

@Composable
internal fun ExitDialog(viewModel: ExitDialogViewModel, onExitButtonClick: () -> Unit) {

    // collectAsState recomposes the dialog each time the view model emits a new state, and every
    // value shown below is read from this snapshot.
    val state by viewModel.state.collectAsState()

    val onAction = viewModel::onAction

    val password = state.password

    // A null error becomes an empty string here, and the text field treats an empty string as no
    // error, so isError and the red supporting text depend on this mapping.
    val errorText = state.errorText?.getMessage().orEmpty()

    // The dismiss callback is empty, so a back press or a tap outside does nothing here; the only
    // close path in this code is the CloseDialog action sent from the icon.
    Dialog(
        onDismissRequest = {}
    ) {
        // Clip comes before background so the fill follows the rounded corners; swapping them
        // would paint square corners under the clip.
        Box(
            modifier = Modifier
                .width(430.dp)
                .wrapContentHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(Color(color = 0xFF202124))
        ) {

            // The close icon is aligned to the top-right corner of the outer Box. A tap sends
            // CloseDialog through the debouncedClickable modifier from the common package.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .debouncedClickable { onAction(ExitDialogAction.CloseDialog) }
                    .align(Alignment.TopEnd)
                    .testTag(R.string.test_tag_close_dialog_button)
            ) {
                // Unspecified tint keeps the drawable's own colours instead of recolouring it.
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            Column(
                modifier = Modifier.padding(all = 24.dp)
            ) {

                Text(
                    text = stringResource(R.string.exit_kiosk_mode),
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag(R.string.test_tag_title_dialog),
                    color = Color(color = 0xFFEBEDF0),
                    fontSize = 24.sp,
                    lineHeight = 30.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )

                // Padding on an empty Spacer applies to both sides, so 20dp here yields a 40dp
                // gap, unlike the height-based spacer further down.
                Spacer(modifier = Modifier.padding(20.dp))

                Text(
                    text = stringResource(R.string.exit_dialog_access_code),
                    modifier = Modifier.testTag(R.string.test_tag_subtitle_dialog),
                    color = Color(color = 0xFFEBEDF0),
                    fontSize = 14.sp
                )

                // By the same rule, this spacer adds 8dp between the subtitle and the input field.
                Spacer(modifier = Modifier.padding(4.dp))

                // The field shows state.password. Each keystroke goes out as OnPasswordTyped, so
                // typed text appears only after the view model writes it back into state.
                OutlinedTextField(
                    value = password,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(R.string.test_tag_input_enter_pin_code),
                    onValueChange = { password ->
                        onAction(ExitDialogAction.OnPasswordTyped(password = password))
                    },
                    placeholder = {},
                    supportingText = {
                        Text(
                            text = errorText,
                            color = Color(color = 0xFFF41717)
                        )
                    },
                    isError = errorText.isNotEmpty(),
                    shape = RoundedCornerShape(4.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = Color(color = 0xFFEBEDF0),
                        unfocusedTextColor = Color(color = 0xFFEBEDF0),
                        errorTextColor = Color(color = 0xFFEBEDF0),
                        focusedContainerColor = Color(color = 0xFF3A3C41),
                        unfocusedContainerColor = Color(color = 0xFF3A3C41),
                        errorContainerColor = Color(color = 0xFF3A3C41),
                        errorBorderColor = Color(color = 0xFFFA7979)
                    )
                )

                // Height gives exactly 20dp, not the doubled value a padding-based spacer would
                // give.
                Spacer(modifier = Modifier.height(20.dp))

                // The enabled flag comes straight from state. The click passes the caller's
                // callback inside OnExitKioskModeBtnClick rather than calling it.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .testTag(R.string.test_tag_exit_button),
                    onClick = {
                        onAction(ExitDialogAction.OnExitKioskModeBtnClick(onExitButtonClick))
                    },
                    enabled = state.exitButtonEnabled,
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(color = 0xFF0062FF),
                        contentColor = Color(color = 0xFFEBEDF0),
                        disabledContainerColor = Color(color = 0xFF3A3C41),
                        disabledContentColor = Color(color = 0x33FFFFFF)
                    ),
                    content = {
                        if (state.isLoading) {
                            // While loading, a 24dp spinner replaces the label. The button's fixed
                            // 48dp height keeps its size the same when this content changes.
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = Color(color = 0xFF5A5A66),
                                strokeWidth = 2.dp
                            )
                        } else {
                            // Label shown whenever isLoading is false.
                            Text("Выйти")
                        }
                    }
                )
            }
        }
    }
}
