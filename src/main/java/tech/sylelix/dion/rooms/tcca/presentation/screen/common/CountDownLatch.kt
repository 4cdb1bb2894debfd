/*
 * Counts down to an event's start time, redrawn once a second.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.util.testTag
import java.time.Duration
import java.time.LocalTime

/**
 * Time left until startAt ("HH:mm" or "HH:mm:ss" today), refreshed every second; nothing while
 * there is no next event.
 */
@Composable
fun CountDownLatch(startAt: String?) {
    // Returns before any remember, so the tick loop only exists while an event is set.
    if (startAt == null) return
    var now by remember { mutableStateOf(LocalTime.now()) }
    // Keyed on startAt, so the ticking restarts for a new event and stops when the text leaves the
    // composition.
    LaunchedEffect(startAt) {
        while (true) {
            now = LocalTime.now()
            delay(1000)
        }
    }
    // Example: at 09:59:30 with startAt 10:00 the text reads 00:00:30; once that time has passed
    // it stays 00:00:00, and an unparsable startAt throws.
    val left = Duration.between(now, LocalTime.parse(startAt)).let { if (it.isNegative) Duration.ZERO else it }
    Text(
        text = "%02d:%02d:%02d".format(left.toHours(), left.toMinutesPart(), left.toSecondsPart()),
        modifier = Modifier.testTag(R.string.test_tag_count_down_latch),
        color = Color(0xFFFFFFFF),
        fontSize = 24.sp
    )
}
