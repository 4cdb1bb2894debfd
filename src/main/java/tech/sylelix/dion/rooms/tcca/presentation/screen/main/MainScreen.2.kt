package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.util.testTag

// Draws a single meeting event card: its background, the organizer and time lines,
// the optional subject and conference info, and the expand/collapse button.
@Composable
fun MeetingEvent(
    state: MainScreenState,
    event: MainScreenMailEvent,
    onAction: (MainScreenAction) -> Unit,
) {
    // The whole card and the arrow button send the same expand action, and both are active only
    // while the event is enabled; a disabled card ignores taps and gets the dimmed dark background
    // instead of the blue one.
    Box(
        modifier = Modifier
            .clickable(enabled = event.enabled) { onAction(MainScreenAction.OnExpandButtonClick(event.id)) }
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = Color(if (event.enabled) 0xFF0062FF else 0xCC111314)
            )
            .testTag(resourseId = R.string.test_tag_event),
        contentAlignment = Alignment.TopStart
    ) {
        // Both branches carry the same detailed-info test tag, so a test can find the content
        // column whether or not the card is expanded.
        if (event.expanded)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(18.dp)
                    .testTag(resourseId = R.string.test_tag_detailed_info_event),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                EventLine(
                    title = stringResource(R.string.main_screen_organizer_title),
                    content = event.organizer,
                    testTagTitle = R.string.test_tag_organizer_event_title,
                    testTagContent = R.string.test_tag_organizer_event
                )
                EventLine(
                    title = stringResource(R.string.main_screen_time_title),
                    content = getEventPeriod(event = event),
                    contentSize = 36.sp,
                    testTagTitle = R.string.test_tag_time_event_title,
                    testTagContent = R.string.test_tag_time_event
                )
                // The subject line is drawn only when the event's displayedSubject flag is set.
                if (event.displayedSubject) {
                    EventLine(
                        title = stringResource(R.string.main_screen_item_title),
                        content = event.subject,
                        testTagTitle = R.string.test_tag_subject_event_title,
                        testTagContent = R.string.test_tag_subject_event
                    )
                }
                // Connection info is drawn only when the event has a non-empty conference link, so
                // events without one show just the organizer, time and optional subject.
                if (event.conferenceLink.isNotEmpty()) {
                    MeetingEventConnectionInfo(
                        state = state,
                        event = event,
                        onAction = onAction,
                    )
                }
            }
        else
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(18.dp)
                    .testTag(resourseId = R.string.test_tag_detailed_info_event),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // In the collapsed layout the organizer name takes the title slot, so it reuses
                // the organizer content tag for the title and the time tag for the content; tests
                // looking up these tags match either layout.
                EventLine(
                    title = event.organizer,
                    content = getEventPeriod(event = event),
                    contentSize = 36.sp,
                    testTagTitle = R.string.test_tag_organizer_event,
                    testTagContent = R.string.test_tag_time_event
                )
            }

        // The expand button is shown only for enabled events and is aligned to the bottom-right
        // corner over the text column, so its 32 dp size and 4 dp inset overlap the column's 18 dp
        // padding.
        if (event.enabled) {
            IconButton(
                onClick = { onAction(MainScreenAction.OnExpandButtonClick(event.id)) },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp)
                    .width(32.dp)
                    .height(32.dp)
                    .testTag(resourseId = R.string.test_tag_expand_button),
            ) {
                // The icon has no content description; the arrow points up when the card can be
                // collapsed and down when it can be expanded.
                Icon(
                    imageVector =
                        if (event.expanded) Icons.Filled.KeyboardArrowUp
                        else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = Color(0xFFEBEDF0),
                )
            }
        }
    }
}
