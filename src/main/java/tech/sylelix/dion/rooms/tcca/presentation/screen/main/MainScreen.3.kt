package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.util.testTag

/*************************  FUNCTIONS  ***************************************/

// Two-line event entry: a title above its content.
@Composable
fun EventLine(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
    contentSize: TextUnit = 20.sp,
    testTagTitle: Int,
    testTagContent: Int,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = modifier.testTag(testTagTitle),
            color = Color(0xFFFFFFFF),
            fontSize = 16.sp,
        )
        // Keeps an 8 dp gap between title and content.
        Spacer(Modifier.height(8.dp))
        Text(
            text = content,
            modifier = modifier.testTag(testTagContent),
            color = Color(0xFFFFFFFF),
            fontSize = contentSize,
            fontWeight = FontWeight(500),
        )
    }
}

private fun getEventPeriod(event: MainScreenMailEvent): String {
    // Both ends are cut by shortDate, so the period reads as "start - end" with five characters on
    // each side.
    val start = shortDate(event.startAt)
    val end = shortDate(event.endAt)
    return "$start - $end"
}

// Keeps the first five characters of the date string.
private fun shortDate(date: String): String {
    // Throws StringIndexOutOfBoundsException when the string is shorter than five characters, and
    // an empty string fails the same way. With no length check here, every date passed in must
    // already hold at least five characters.
    val day = date.substring(0, 5)
    return day
}
