/*
 * Renders the error line for an input field, in red at 12 sp, only while isError holds.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.util.testTag

/**
 * The field's error text, shown while the field is in error.
 */
@Composable
fun TextFieldError(isError: Boolean, modifier: Modifier, testTag: Int?, errorText: String) {
    // With no error nothing is composed, so the tagged node is absent rather than empty.
    if (!isError) return
    Text(
        text = errorText,
        modifier = testTag?.let { modifier.testTag(it) } ?: modifier,
        color = Color(0xFFFA7979),
        fontSize = 12.sp
    )
}
