/*
 * Builds a two-panel settings form: a decorative left panel with logo, title and build version,
 * and a dark right panel with a header, a description and the editable properties. InputProperties
 * collects the view model's state flow and passes each value and error message into
 * InputPropertyTextField. Each edit goes back to the view model as
 * InputScreenAction.OnValueChange, which carries the new text and a SettingsDataStoreManager key;
 * the switch sends ChiefRoomValueChange and the button sends ContinueBtnClick. Field contents come
 * from the collected state, so typed text appears only once the view model emits it back; the
 * screen itself holds only focus, scroll and interaction state.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BuildVersion
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton
import tech.sylelix.dion.rooms.tcca.util.testTag

/**
 * Root layout: the left panel and the right panel sit side by side in one Row, and that Row
 * carries the caller's modifier and the focus-clearing click handler.
 */
@Composable
fun InputScreen(
    viewModel: InputViewModel,
    modifier: Modifier = Modifier
) {
    // Read from the composition so the click lambda below can clear focus; once the keyboard goes
    // away, the isImeVisible check in InputProperties shows the continue button again.
    val focusManager = LocalFocusManager.current

    Row(
        // Tapping outside the inputs drops the keyboard focus
        modifier = modifier
            .clickable(
                onClick = { focusManager.clearFocus() }
            )
    ) {
        // LeftBackground takes 32.5% of the row width and the Box below fills what is left, e.g. a
        // 1280dp row gives 416dp on the left and 864dp on the right.
        LeftBackground()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF111314))
        ) {
            // The 106dp horizontal padding applies on both sides, so in an 864dp right panel the
            // form is 864 - 212 = 652dp wide.
            Column(
                modifier = Modifier
                    .padding(horizontal = 106.dp)
            ) {
                // The page label comes from a string resource rather than a computed value, so it
                // stays the same whatever the form state.
                InputPropertiesHeader(
                    pageNumber = stringResource(R.string.input_property_header_page_number),
                )

                Text(
                    text = stringResource(R.string.scr_1_properties_description),
                    modifier = modifier
                        .padding(top = 14.dp, bottom = 24.dp)
                        .testTag(R.string.test_tag_sub_title_settings),
                    color = Color(0xFF898E96),
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )

                // weight(1f) gives the properties all the height left under the header and
                // description, so their scroll area and the button below fit inside the screen.
                InputProperties(
                    modifier = Modifier.weight(1f),
                    viewModel = viewModel
                )
            }
        }
    }
}

/**
 * A Box draws its children in order, so the cropped background image is drawn first and the logo
 * and the bottom text column are drawn on top of it.
 */
@Composable
fun LeftBackground() {
    Box(
        modifier = Modifier.fillMaxWidth(0.325f)
    ) {
        Image(
            painter = painterResource(R.drawable.input_screen_left_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Image(
            painter = painterResource(R.drawable.dion_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 58.dp)
        )

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.scr_1_title),
                modifier = Modifier
                    .testTag(R.string.test_tag_left_background_title),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 24.sp,
                    lineHeight = 30.sp,
                    textAlign = TextAlign.Center
                )
            )

            // The build version is shown at 60% opacity, 10dp below the title.
            BuildVersion(modifier = Modifier.alpha(0.6f).padding(top = 10.dp))
        }
    }
}

/**
 * Both texts use weight(1f), so each gets half the row; TextAlign.End pushes the page number to
 * the right edge of its half.
 */
@Composable
fun InputPropertiesHeader(
    pageNumber: String,
) {
    Row(modifier = Modifier.padding(vertical = 32.dp)) {
        Text(
            text = stringResource(R.string.scr_1_properties),
            modifier = Modifier
                .weight(1f)
                .testTag(R.string.test_tag_title_settings),
            color = Color.White,
            fontSize = 24.sp
        )

        Text(
            text = pageNumber,
            modifier = Modifier
                .weight(1f)
                .testTag(R.string.test_tag_page_number),
            color = Color(0xFF898E96),
            fontSize = 24.sp,
            textAlign = TextAlign.End
        )
    }
}

/**
 * The opt-in is needed for WindowInsets.isImeVisible, which decides whether the continue button is
 * shown.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun InputProperties(
    modifier: Modifier = Modifier,
    viewModel: InputViewModel,
) {
    // collectAsState recomposes this function on every new state emission, and all values below
    // are read from that one snapshot.
    val uiState by viewModel.state.collectAsState()

    val token = uiState.token
    // A null error maps to an empty string, and the isValid lambdas below treat an empty string as
    // "no error": a null tokenIntegrationErrorText gives "", so isValid returns true and no red
    // border is drawn.
    val tokenIntegrationErrorText =
        uiState.tokenIntegrationErrorText?.getMessage() ?: ""
    val drcsUrl = uiState.drcsUrl
    val drcsUrlIntegrationErrorText =
        uiState.drcsUrlIntegrationErrorText?.getMessage() ?: ""
    val roomName = uiState.roomName
    val mailAccount = uiState.mailAccount
    val mailAccountIntegrationErrorText =
        uiState.incorrectMailErrorMessage?.getMessage() ?: ""
    val dionAccount = uiState.dionAccount
    val dionAccountIntegrationErrorText =
        uiState.dionAccountIntegrationErrorText?.getMessage() ?: ""
    val isChiefRoomEnabled = uiState.isChiefRoomEnabled
    val wifi = uiState.wifi
    val wifiPassword = uiState.wifiPwd

    // The outer column is split into a weighted scrolling form and the button row underneath it.
    Column(
        modifier = modifier
    ) {
        // imePadding adds bottom padding equal to the keyboard inset, so the form shrinks instead
        // of being covered; verticalScroll comes last so that padding stays outside the scrolled
        // content.
        Column(
            modifier = Modifier
                .imePadding()
                .weight(1f)
                .padding(bottom = 17.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The token field is marked invalid only when an integration error message exists; the
            // lambda ignores the text passed to it and decides from state alone.
            InputPropertyTextField(
                title = stringResource(R.string.scr_1_input_prop_token_title),
                placeholder = stringResource(R.string.scr_1_input_prop_token_placeholder),
                value = token,
                errorText = tokenIntegrationErrorText,
                isValid = { tokenIntegrationErrorText.isEmpty() },
                onValueChange = {
                    viewModel.onAction(
                        InputScreenAction.OnValueChange(it, SettingsDataStoreManager.tokenKey)
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                testTagTitle = R.string.test_tag_token_title,
                testTagInput = R.string.test_tag_token_input,
                testTagError = R.string.test_tag_token_error
            )

            // Validity needs both the view model's isDrcsUrlValid flag and an empty error text:
            // with isDrcsUrlValid false and no message, the border turns red but no supporting
            // text is shown.
            InputPropertyTextField(
                title = stringResource(R.string.scr_1_input_prop_drcs_url_title),
                placeholder = stringResource(R.string.scr_1_input_prop_drcs_url_placeholder),
                value = drcsUrl,
                errorText = drcsUrlIntegrationErrorText,
                isValid = { uiState.isDrcsUrlValid && drcsUrlIntegrationErrorText.isEmpty() },
                onValueChange = {
                    viewModel.onAction(
                        InputScreenAction.OnValueChange(it, SettingsDataStoreManager.drcsUrlKey)
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                testTagTitle = R.string.test_tag_drcs_url_title,
                testTagInput = R.string.test_tag_drcs_url_input,
                testTagError = R.string.test_tag_drcs_url_error
            )

            // IntrinsicSize.Min makes the row as tall as its tallest child, so the switch block
            // lines up vertically with the room name field.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No errorText or isValid is given, so the default isValid returns true and this
                // field never shows an error.
                InputPropertyTextField(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.scr_1_input_prop_room_name_title),
                    placeholder = stringResource(R.string.scr_1_input_prop_room_name_placeholder),
                    value = roomName,
                    onValueChange = {
                        viewModel.onAction(
                            InputScreenAction.OnValueChange(it, SettingsDataStoreManager.roomNameKey)
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    testTagTitle = R.string.test_tag_room_name_title,
                    testTagInput = R.string.test_tag_room_name_input
                )

                // The label sits on the left and the weighted Spacer takes up the free width,
                // which pushes the switch to the right edge of this half of the row.
                Row(modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .weight(1f)
                ) {
                    Text(
                        text = stringResource(R.string.scr_1_switch_chief_room),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .testTag(R.string.test_tag_chief_room_title),
                        color = Color(0xFFEBEDF0),
                        fontSize = 16.sp
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The checked state comes only from uiState; toggling sends the new value to
                    // the view model, and the switch moves only after the state is updated.
                    Switch(
                        checked = isChiefRoomEnabled,
                        onCheckedChange = {
                            viewModel.onAction(InputScreenAction.ChiefRoomValueChange(it))
                        },
                        modifier = Modifier
                            .scale(0.9f)
                            .testTag(R.string.test_tag_chief_room_toggle),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color(0xFFEBEDF0),
                            checkedTrackColor = Color(0xFF0062FF),
                            checkedBorderColor = Color(0xFF0062FF),
                            uncheckedThumbColor = Color(0xFFEBEDF0),
                            uncheckedTrackColor = Color(0xFF3A3C41),
                            uncheckedBorderColor = Color(0xFF3A3C41)
                        )
                    )
                }
            }

            // Mail and account fields share the row equally through weight(1f) and are separated
            // by 16dp.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                InputPropertyTextField(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.scr_1_input_prop_mail_account_title),
                    placeholder = stringResource(R.string.scr_1_input_prop_mail_account_placeholder),
                    value = mailAccount,
                    errorText = mailAccountIntegrationErrorText,
                    isValid = { mailAccountIntegrationErrorText.isEmpty() },
                    onValueChange = {
                        viewModel.onAction(
                            InputScreenAction.OnValueChange(it, SettingsDataStoreManager.mailAccountKey)
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    testTagTitle = R.string.test_tag_mail_account_title,
                    testTagInput = R.string.test_tag_mail_account_input,
                    testTagError = R.string.test_tag_mail_account_error
                )

                // Like the DRCS URL field, this field is marked in error either when
                // isDionAccountValid is false or when an integration error message is present.
                InputPropertyTextField(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.scr_1_input_prop_dion_account_title),
                    placeholder = stringResource(R.string.scr_1_input_prop_dion_account_placeholder),
                    value = dionAccount,
                    errorText = dionAccountIntegrationErrorText,
                    isValid = { uiState.isDionAccountValid && dionAccountIntegrationErrorText.isEmpty() },
                    onValueChange = {
                        viewModel.onAction(
                            InputScreenAction.OnValueChange(it, SettingsDataStoreManager.dionAccountKey)
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    testTagTitle = R.string.test_tag_dion_account_title,
                    testTagInput = R.string.test_tag_dion_account_input,
                    testTagError = R.string.test_tag_dion_account_error
                )
            }

            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The Wi-Fi name has no errorText or isValid and is never flagged; it uses the
                // default visual transformation.
                InputPropertyTextField(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.scr_1_input_prop_wifi_title),
                    placeholder = stringResource(R.string.scr_1_input_prop_wifi_placeholder),
                    value = wifi,
                    onValueChange = {
                        viewModel.onAction(
                            InputScreenAction.OnValueChange(it, SettingsDataStoreManager.wifiKey)
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    testTagTitle = R.string.test_tag_wifi_title,
                    testTagInput = R.string.test_tag_wifi_input,
                )

                // The last field uses ImeAction.Done instead of Next, which marks the end of the
                // form on the keyboard.
                InputPropertyTextField(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.scr_1_input_prop_wifi_pwd_title),
                    placeholder = stringResource(R.string.scr_1_input_prop_wifi_pwd_placeholder),
                    value = wifiPassword,
                    onValueChange = {
                        viewModel.onAction(
                            InputScreenAction.OnValueChange(it, SettingsDataStoreManager.wifiPwdKey)
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    testTagTitle = R.string.test_tag_wifi_password_title,
                    testTagInput = R.string.test_tag_wifi_password_input,
                )
            }
        }

        // The continue button is hidden while the keyboard is shown
        if (!WindowInsets.isImeVisible) {
            // The Row supplies the RowScope needed for align(Alignment.Bottom) on the button.
            Row {
                // The click is ignored while isLoading is true, so repeated taps during loading do
                // not send more ContinueBtnClick actions; enabled comes separately from
                // isButtonEnabled. The four positional colours are container, content, disabled
                // container and disabled content.
                LoadButton(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 17.dp),
                    onClick = {
                        if (!uiState.isLoading) viewModel.onAction(InputScreenAction.ContinueBtnClick)
                    },
                    isLoading = uiState.isLoading,
                    enabled = uiState.isButtonEnabled,
                    text = stringResource(R.string.scr_1_button),
                    loaderModifier = Modifier.size(25.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        Color(0xFF0062FF),
                        Color(0xFFEBEDF0),
                        Color(0xFF3A3C41),
                        Color(0x33FFFFFF)
                    ),
                    fontSize = 16.sp,
                    testTag = R.string.test_tag_next_button
                )
            }
        }
    }
}

/**
 * Renders a title above a single-line BasicTextField wrapped in the outlined DecorationBox. The
 * same interactionSource goes to both, so the decoration tracks the field's focus and press state.
 * The remembered default gives each call site its own source.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputPropertyTextField(
    title: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    value: String,
    errorText: String = "",
    isValid: (String) -> Boolean = { true },
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = LocalTextStyle.current,
    singleLine: Boolean = true,
    testTagTitle: Int,
    testTagInput: Int,
    testTagError: Int? = null,
) {
    // The 16dp bottom padding spaces consecutive fields, and the supporting-text area sits inside
    // it.
    Column(
        modifier = modifier.padding(bottom = 16.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag(testTagTitle),
            color = Color(0xFFEBEDF0),
            fontSize = 14.sp
        )

        // Error state is worked out again on every recomposition from the current value; when
        // true, the border switches to the red errorBorderColor and TextFieldError receives
        // isError.
        val isError = !isValid(value)

        // merge keeps the font and other attributes of the ambient style and overrides only the
        // text colour.
        val actualTextStyle = textStyle.merge(
            TextStyle(color = Color(0xFFEBEDF0))
        )

        // This starts from the caller's modifier, then adds 16dp of space below the title, full
        // width and the input test tag.
        val actualModifier = modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .testTag(testTagInput)

        Box {
            // Line breaks are shown as spaces in the single-line field
            val textValue = value.replace("\n", " ")
            // The field shows textValue, but the raw edited text is forwarded to onValueChange.
            // The DecorationBox gets the original value, which it uses to decide when the
            // placeholder shows (only when the value is empty). maxLines = 1 backs up singleLine.
            BasicTextField(
                value = textValue,
                onValueChange = {
                    onValueChange(it)
                },
                modifier = actualModifier,
                enabled = enabled,
                textStyle = actualTextStyle,
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                maxLines = 1,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(Color(0xFF898E96)),
                decorationBox = @Composable { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = isError,
                        placeholder = { TextFieldPlaceholder(placeholder) },
                        supportingText = {
                            TextFieldError(isError, modifier, testTagError, errorText)
                        },
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color(0xFFEBEDF0),
                            unfocusedTextColor = Color(0xFFEBEDF0),
                            errorTextColor = Color(0xFFEBEDF0),
                            focusedContainerColor = Color(0xFF292A2E),
                            unfocusedContainerColor = Color(0xFF292A2E),
                            errorContainerColor = Color(0xFF292A2E),
                            focusedBorderColor = Color(0xFF292A2E),
                            unfocusedBorderColor = Color(0xFF292A2E),
                            errorBorderColor = Color(0xFFFA7979)
                        ),
                        contentPadding = PaddingValues(12.dp)
                    )
                }
            )
        }
    }
}
