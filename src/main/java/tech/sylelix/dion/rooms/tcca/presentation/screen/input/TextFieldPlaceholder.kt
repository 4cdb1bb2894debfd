/*
 * Draws an input field's placeholder text in a fixed grey at 16 sp, with no test tag.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun TextFieldPlaceholder(text: String) {
    Text(text = text, color = Color(0xFF898E96), fontSize = 16.sp)
}
