/*
 * Shows a caption above today's date and time, updating a state value every second.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.util.testTag
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Today's date and the time, refreshed every second.
 */
@Composable
fun CurrentDateText(modifier: Modifier) {
    // remember keeps the value across recompositions; each write to it triggers one.
    var now by remember { mutableStateOf(LocalDateTime.now()) }
    // Keyed on Unit, so the loop starts once when the text enters the composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        while (true) {
            // Waiting first is fine because the initial value was just read.
            delay(1000)
            now = LocalDateTime.now()
        }
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        Text(
            text = stringResource(R.string.main_screen_date_title),
            modifier = Modifier.testTag(R.string.test_tag_date_title),
            color = Color(0xFFFFFFFF),
            fontSize = 16.sp
        )
        // The pattern stops at minutes, so most per-second updates redraw the same text.
        Text(
            text = now.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")),
            modifier = Modifier.testTag(R.string.test_tag_current_date_time),
            color = Color(0xFFFFFFFF),
            fontSize = 24.sp
        )
    }
}
