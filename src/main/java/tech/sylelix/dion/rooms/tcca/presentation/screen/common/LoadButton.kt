/*
 * Wraps a Material button whose content swaps between its text and a spinner according to
 * isLoading; every look-related parameter is passed on to the button or its content.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import tech.sylelix.dion.rooms.tcca.util.testTag

/**
 * A button that shows a progress indicator in place of its text while isLoading.
 */
@Composable
fun LoadButton(
    onClick: () -> Unit,
    isLoading: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loaderModifier: Modifier = Modifier,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    fontSize: TextUnit = TextUnit.Unspecified,
    iconColor: Color = Color.Unspecified,
    iconPadding: Dp = 0.dp,
    contentTextColor: Color = Color.Unspecified,
    @StringRes testTag: Int? = null,
) {
    // The test tag goes on the button only when one is given.
    Button(
        onClick = onClick,
        modifier = testTag?.let { modifier.testTag(it) } ?: modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
    ) {
        // Loading does not disable the button; only enabled does, so clicks still reach onClick.
        if (isLoading) {
            // An unspecified iconColor falls back to the enabled content color from colors.
            CircularProgressIndicator(
                modifier = loaderModifier.padding(iconPadding),
                color = if (iconColor == Color.Unspecified) colors.contentColor else iconColor
            )
        } else {
            // An unspecified contentTextColor lets the text take the button's content color.
            Text(text = text, fontSize = fontSize, color = contentTextColor)
        }
    }
}
