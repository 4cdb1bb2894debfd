/*
 * Builds the main Compose screen of a room device and the pieces it is made of. MainScreen
 * collects MainViewModel's state, and every composable here reads that one snapshot. They send
 * user input back only as MainScreenAction values through onAction, so changes reach the screen
 * only as new state. The layout stacks a full-screen background image under a row with the
 * navigation panel, a dimmed list of meeting cards, and an area holding the date, Wi-Fi details
 * and the next-event countdown. That area also holds either the controls of the connected
 * conference or three circular start buttons. Two dialogs appear when state flags ask for them,
 * and the cards use EventLine, getEventPeriod and shortDate to show organizer, time, subject and
 * link.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BuildVersion
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.CountDownLatch
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.CurrentDateText
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.ImageBackground
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LeftNavigationPanel
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LifecycleManager
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.debouncedClickable
import tech.sylelix.dion.rooms.tcca.util.testTag
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.IconButton
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.window.Dialog
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceDisconnectedData
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.LoadButton
import androidx.compose.runtime.remember

@Composable
fun MainScreen(
  viewModel: MainViewModel
) {
  // collectAsState subscribes to the view model's state flow and recomposes on each new value, so
  // everything below reads one consistent `state` per pass.
  val state by viewModel.state.collectAsState()
  // A bound method reference, so child composables get a plain (MainScreenAction) -> Unit and need
  // not hold the view model; lifecycle and button events below go through it.
  val onAction = viewModel::onAction
  // The background painter is picked by the index kept in state; a fresh ImageBackground is
  // created on each recomposition and asked for that index.
  val selectedImage = ImageBackground().getImage(state.selectedImageIndex)
  // Held in a local so the title text and the countdown below read the same value; null means
  // there is no upcoming event.
  val nextEvent = state.nextEvent
  val lifecycleOwner = LocalLifecycleOwner.current

  // Connects the view model to the host lifecycle: the callbacks given as onStart and onStop send
  // OnActionStart and OnActionStop, so the view model is told when the screen starts and stops.
  LifecycleManager(
    lifecycleOwner,
    onStart = {
      onAction(MainScreenAction.OnActionStart)
    },
    onStop = {
      onAction(MainScreenAction.OnActionStop)
    }
  )

  // The moderator dialog is composed only while this flag is set in the disconnect data; it
  // disappears once a later state carries the flag cleared.
  if (state.disconnectedByModeratorDialogData.isDisconnectedByModerator) {
    DisconnectedByModeratorDialog(viewModel, state.disconnectedByModeratorDialogData)
  }
  // Composed on every pass without a check here, because the function tests
  // openConnectToNewEventDialog itself and shows nothing while that flag is false.
  ConnectToNewEventDialog(
    state = state,
    onAction = onAction
  )
  // A Box draws its children in order, so the image goes first and the rest of the screen is laid
  // over it.
  Box (
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    // FillBounds stretches the image to the full screen without keeping its aspect ratio; a null
    // content description keeps it out of accessibility reading.
    Image(
      modifier = Modifier
        .fillMaxSize()
        .testTag(R.string.test_tag_selected_image),
      painter = selectedImage,
      contentDescription = null,
      contentScale = ContentScale.FillBounds
    )
    // Three parts from left to right: the navigation panel, the 388 dp event list, and the last
    // Box, which takes the remaining width.
    Row(
      modifier = Modifier
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // The conference icon appears only while connected; tapping it sends ReturnToConference
      // through the view model, the same action the central "Back to conference" button sends.
      LeftNavigationPanel(
        mainIconActive = true,
        conferenceOnClick = {
          viewModel.onAction(MainScreenAction.ReturnToConference)
        },
        conferenceIconVisible = state.connectedToConference,
      )
      // Colour 0x66000000 is black at alpha 0x66, 102 of 255 or about 40 %, which dims the
      // background image behind the list.
      Box(
        modifier = Modifier
          .fillMaxHeight()
          .width(388.dp)
          .background(color = Color(0x66000000)),
        contentAlignment = Alignment.TopStart
      ) {
        // A lazy list composes only the cards in view; padding and the gap between cards are both
        // 16 dp.
        LazyColumn(
          modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .testTag(R.string.test_tag_list_events),
          verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
          // One card per entry in state.events, in list order, and an empty list leaves the panel
          // blank. The whole state goes to each card because its connect button depends on the
          // connection, loading and quick-conference flags.
          items(state.events) { eventItem ->
            MeetingEvent(
              event = eventItem,
              onAction = onAction,
              state = state
            )
          }
        }
      }
      // fillMaxSize takes what the Row has left after the panel and the list; the children are
      // placed with align, so the date, the bottom row and the central controls overlap inside
      // this one box.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .padding(32.dp),
        contentAlignment = Alignment.TopStart
      ) {
        CurrentDateText(
          modifier = Modifier
            .align(Alignment.TopEnd)
        )
        // The Wi-Fi and build block and the next-event block are pushed to opposite ends by the
        // weighted Spacer between them.
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.BottomEnd),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
          ) {
            // Both lines fill a formatted string resource with a value from state.settings, so
            // they change as soon as a state with new settings arrives.
            Text(
              text = stringResource(
                R.string.conference_screen_wifi_pattern,
                state.settings.wifi
              ),
              modifier = Modifier
                .testTag(R.string.test_tag_wifi_name),
              fontSize = 16.sp,
              color = Color(0xFFFFFFFF)
            )
            Text(
              text = stringResource(
                R.string.conference_screen_wifi_password_pattern,
                state.settings.wifiPwd
              ),
              modifier = Modifier
                .testTag(R.string.test_tag_wifi_password),
              fontSize = 16.sp,
              color = Color(0xFFFFFFFF)
            )
            // Alpha 0.6 draws the build version at 60 % opacity, fainter than the Wi-Fi lines.
            BuildVersion(
              modifier = Modifier
                .alpha(0.6f)
            )
          }
          // weight(1f) gives this Spacer all of the row's free width, so the next Column lands at
          // the right edge.
          Spacer(
            modifier = Modifier
              .weight(1f)
          )
          Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.End
          ) {
            // The title follows nextEvent: null gives the "no next event" string, otherwise the
            // next-event title. In the first case the countdown below also receives a null start
            // time.
            Text(
              text = stringResource(
                if (nextEvent == null) {
                  R.string.conference_screen_no_next_event
                } else {
                  R.string.conference_screen_next_event_title
                }
              ),
              fontSize = 16.sp,
              color = Color(0xFFFFFFFF),
              modifier = Modifier
                .testTag(R.string.test_tag_time_to_next_event_title)
            )

            // nextEvent?.startAt passes null when there is no next event, so the countdown and the
            // title above always agree on that case.
            CountDownLatch(
              startAt = nextEvent?.startAt
            )
          }
        }
        // Connection state picks the central content, and only one branch is composed at a time:
        // while connected, the event title, date and two buttons; otherwise the share,
        // quick-conference and join buttons.
        if (state.connectedToConference) {
          // A fixed 150 dp height bounds the column inside, which is how the weighted texts below
          // get their size.
          Box(
            modifier = Modifier
              .height(150.dp)
              .align(Alignment.Center),
            contentAlignment = Alignment.TopStart
          ) {
            Column(
              modifier = Modifier
                .align(Alignment.Center),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start
            ) {
              // Each text has weight(1f), so both share the height the unweighted children leave:
              // 150 dp minus the 20 dp spacer and the 50 dp button row is 80 dp, about 40 dp per
              // text. Title and date come from text-data objects turned into strings with
              // asString().
              Text(
                text = state.connectedEventTitleTextData.asString(),
                fontSize = 16.sp,
                color = Color.White,
                modifier = Modifier
                  .weight(1f)
                  .align(Alignment.CenterHorizontally)
                  .testTag(R.string.test_tag_connected_conference_title)
              )
              Text(
                text = state.connectedEventDateTextData.asString(),
                fontSize = 24.sp,
                color = Color.White,
                modifier = Modifier
                  .weight(1f)
                  .align(Alignment.CenterHorizontally)
                  .testTag(R.string.test_tag_connected_conference_description)
              )
              Spacer(
                modifier = Modifier
                  .size(20.dp)
              )
              Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
              ) {
                Row(
                  modifier = Modifier
                ) {
                  // Sends the same ReturnToConference action as the conference icon in the left
                  // panel.
                  Button(
                    onClick = {
                      onAction(MainScreenAction.ReturnToConference)
                    },
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                      containerColor = Color(0, 98, 255),
                      contentColor = Color(255, 255, 255)
                    ),
                    modifier = Modifier
                      .height(50.dp)
                      .testTag(R.string.test_tag_button_back_to_conference)
                  ) {
                    Text(
                      text = "Back to conference",
                      fontSize = 14.sp,
                      fontWeight = FontWeight(500)
                    )
                  }
                  Spacer(
                    modifier = Modifier
                      .size(12.dp)
                  )
                  // The screen only sends OnEndOfEventClick; whatever follows reaches the screen
                  // as a new state.
                  Button(
                    onClick = {
                      onAction(MainScreenAction.OnEndOfEventClick)
                    },
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                      containerColor = Color(58, 60, 65),
                      contentColor = Color(235, 237, 240)
                    ),
                    modifier = Modifier
                      .height(50.dp)
                      .testTag(R.string.test_tag_button_exit_conference)
                  ) {
                    Text(
                      text = "End of event",
                      fontSize = 14.sp,
                      fontWeight = FontWeight(500)
                    )
                  }
                }
              }
            }
          }
        } else {
          // The three circular buttons sit 80 dp apart in the centre of the area.
          Row(
            modifier = Modifier
              .align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(80.dp),
            verticalAlignment = Alignment.Top
          ) {
            Column(
              modifier = Modifier
                .testTag(R.string.test_tag_button_share),
              verticalArrangement = Arrangement.spacedBy(24.dp),
              horizontalAlignment = Alignment.Start
            ) {
              // clip(CircleShape) comes before debouncedClickable and background, so the touch
              // indication and the fill are both drawn inside the 115 dp circle.
              Box(
                modifier = Modifier
                  .align(Alignment.CenterHorizontally)
                  .size(115.dp)
                  .clip(CircleShape)
                  .debouncedClickable(
                    enabled = !state.connectingToQuickConf,
                    onClick = {
                      onAction(MainScreenAction.GoToShareScreen)
                    }
                  )
                  .background(state.shareBtnBackgroundColor),
                contentAlignment = Alignment.TopStart
              ) {
                Icon(
                  modifier = Modifier
                    .align(Alignment.Center),
                  painter = painterResource(id = R.drawable.screencast),
                  contentDescription = null,
                  tint = state.shareBtnTintColor
                )
              }
              Text(
                text = stringResource(R.string.main_screen_share_btn_text),
                style = TextStyle(
                  fontSize = 20.sp,
                  fontWeight = FontWeight(500),
                  color = state.shareBtnTextColor,
                  lineHeight = 24.sp,
                  textAlign = TextAlign.Center
                )
              )
            }
            Column(
              modifier = Modifier
                .testTag(R.string.test_tag_button_quick_conference),
              verticalArrangement = Arrangement.spacedBy(24.dp),
              horizontalAlignment = Alignment.Start
            ) {
              Box(
                modifier = Modifier
                  .align(Alignment.CenterHorizontally)
                  .size(115.dp)
                  .clip(CircleShape)
                  .debouncedClickable(
                    enabled = !state.connectingToQuickConf,
                    onClick = {
                      onAction(MainScreenAction.QuickConfStart)
                    }
                  )
                  .background(Color(0xFF0062FF)),
                contentAlignment = Alignment.TopStart
              ) {
                // While a quick conference is connecting, a 55 dp spinner takes the icon's place
                // inside the same circle, and the disabled click above stops repeat taps.
                if (state.connectingToQuickConf) {
                  CircularProgressIndicator(
                    modifier = Modifier
                      .align(Alignment.Center)
                      .size(55.dp),
                    color = colorResource(id = R.color.content_color),
                    strokeWidth = 3.dp
                  )
                } else {
                  Icon(
                    modifier = Modifier
                      .align(Alignment.Center),
                    painter = painterResource(
                      id = R.drawable.main_screen_quick_conf_btn
                    ),
                    contentDescription = null,
                    tint = Color(0xFFEBEDF0)
                  )
                }
              }
              Text(
                text = stringResource(R.string.main_screen_quick_conf_btn_text),
                style = TextStyle(
                  fontSize = 20.sp,
                  fontWeight = FontWeight(500),
                  color = Color(0xFFFFFFFF),
                  lineHeight = 24.sp,
                  textAlign = TextAlign.Center,
                )
              )
            }
            Column(
              modifier = Modifier
                .testTag(R.string.test_tag_button_connect_to_conference),
              verticalArrangement = Arrangement.spacedBy(24.dp),
              horizontalAlignment = Alignment.Start
            ) {
              Box(
                modifier = Modifier
                  .size(115.dp)
                  .align(Alignment.CenterHorizontally)
                  .clip(CircleShape)
                  .debouncedClickable(
                    enabled = !state.connectingToQuickConf,
                    onClick = {
                      onAction(MainScreenAction.GoToJoinScreen)
                    }
                  )
                  .background(state.joinBtnBackgroundColor),
                contentAlignment = Alignment.TopStart
              ) {
                Icon(
                  modifier = Modifier
                    .align(Alignment.Center),
                  painter = painterResource(id = R.drawable.camera_on),
                  contentDescription = null,
                  tint = state.joinBtnTintColor
                )
              }
              Text(
                text = stringResource(R.string.master_screen_join_btn_text),
                style = TextStyle(
                  fontSize = 20.sp,
                  fontWeight = FontWeight(500),
                  color = state.joinBtnTextColor,
                  lineHeight = 24.sp,
                  textAlign = TextAlign.Center
                )
              )
            }
          }
        }
      }
    }
  }
}

// Draws a single meeting event card: its background, the organizer and time lines,
// the optional subject and conference info, and the expand/collapse button.
@Composable
fun MeetingEvent(
    state: MainScreenState,
    event: MainScreenMailEvent,
    onAction: (MainScreenAction) -> Unit,
) {
    // The whole card is clickable only when event.enabled is true, and it sends the same
    // OnExpandButtonClick(event.id) as the arrow button below. The fill is opaque 0xFF0062FF when
    // enabled, and 0xCC111314 otherwise, alpha 0xCC being 204 of 255, about 80 %.
    Box(
        modifier = Modifier
            .clickable(enabled = event.enabled) { onAction(MainScreenAction.OnExpandButtonClick(event.id)) }
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = Color(if (event.enabled) 0xFF0062FF else 0xCC111314)
            )
            .testTag(tagId = R.string.test_tag_event),
        contentAlignment = Alignment.TopStart
    ) {
        // event.expanded chooses the layout. Expanded shows labelled organizer and time lines, an
        // optional subject and optional connection info. Collapsed shows one line with the
        // organizer as title and the time period as content.
        if (event.expanded)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(18.dp)
                    .testTag(tagId = R.string.test_tag_detailed_info_event),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                EventLine(
                    title = stringResource(R.string.main_screen_organizer_title),
                    content = event.organizer,
                    testTagTitle = R.string.test_tag_organizer_event_title,
                    testTagContent = R.string.test_tag_organizer_event
                )
                // The time period is drawn at 36 sp instead of EventLine's 20 sp default.
                EventLine(
                    title = stringResource(R.string.main_screen_time_title),
                    content = getEventPeriod(event = event),
                    contentSize = 36.sp,
                    testTagTitle = R.string.test_tag_time_event_title,
                    testTagContent = R.string.test_tag_time_event
                )
                // The subject line appears only when the event's displayedSubject flag is set.
                if (event.displayedSubject) {
                    EventLine(
                        title = stringResource(R.string.main_screen_item_title),
                        content = event.subject,
                        testTagTitle = R.string.test_tag_subject_event_title,
                        testTagContent = R.string.test_tag_subject_event
                    )
                }
                // Only events with a non-empty conferenceLink get the connection block; an empty
                // link hides both the link line and any connect button.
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
                    .testTag(tagId = R.string.test_tag_detailed_info_event),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The collapsed card reuses EventLine with the organizer in the title slot, so its
                // test tags mark the organizer and time texts rather than the label texts.
                EventLine(
                    title = event.organizer,
                    content = getEventPeriod(event = event),
                    contentSize = 36.sp,
                    testTagTitle = R.string.test_tag_organizer_event,
                    testTagContent = R.string.test_tag_time_event
                )
            }

        // The arrow appears only on enabled cards, the same cards that are clickable as a whole;
        // it points up when expanded and down when collapsed.
        if (event.enabled) {
            IconButton(
                onClick = { onAction(MainScreenAction.OnExpandButtonClick(event.id)) },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp)
                    .width(32.dp)
                    .height(32.dp)
                    .testTag(tagId = R.string.test_tag_expand_button),
            ) {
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
    // The caller's modifier is applied to the Column and chained again onto each Text before its
    // test tag.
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
        // 8 dp gap between the title and its content.
        Spacer(Modifier.height(8.dp))
        // Content size defaults to 20 sp; the time lines pass 36 sp.
        Text(
            text = content,
            modifier = modifier.testTag(testTagContent),
            color = Color(0xFFFFFFFF),
            fontSize = contentSize,
            fontWeight = FontWeight(500),
        )
    }
}

/**
 * Joins the shortened start and end with " - "; for example, a startAt of "09:30:00" and an endAt
 * of "10:15:00" give "09:30 - 10:15".
 */
private fun getEventPeriod(event: MainScreenMailEvent): String {
    val start = shortDate(event.startAt)
    val end = shortDate(event.endAt)
    return "$start - $end"
}

// Keeps the first five characters of the date string.
private fun shortDate(date: String): String {
    // substring(0, 5) throws StringIndexOutOfBoundsException for a string shorter than five
    // characters. A longer one is cut, e.g. "09:30:00" becomes "09:30".
    return date.substring(0, 5)
}

// Dialog shown when a moderator disconnects the user from a conference.
// Closing it, by dismissal, the close icon or the button, sends the matching action to the view model.
@Composable
fun DisconnectedByModeratorDialog(
    viewModel: MainViewModel,
    conferenceDisconnectedData: ConferenceDisconnectedData
) {
    // Dismissal, the close icon and the button all share this one lambda, and each sends an action
    // carrying the eventId and slug of the data the dialog was shown with.
    val onDismiss = {
        viewModel.onAction(
            MainScreenAction.CloseDisconnectedByModeratorDialog(
                conferenceDisconnectedData.eventId,
                conferenceDisconnectedData.slug
            )
        )
    }
    // Dialog opens its own window; back press and taps outside it arrive as the dismiss request
    // and run the same onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // A fixed 388 by 340 dp panel with 16 dp rounded corners on a dark fill.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(16.dp))
                .width(388.dp)
                .height(340.dp)
                .background(Color(0xFF202124))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Alignment.End pushes the narrow close button to the right edge, while the texts
                // are centred within their own lines.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Top),
                    horizontalAlignment = Alignment.End
                ) {
                    // A 40 dp button with 10 dp padding on each side leaves 20 dp for the close
                    // icon.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .width(40.dp)
                            .height(40.dp)
                            .padding(10.dp)
                    ) {
                        Icon(
                            painterResource(R.drawable.close),
                            null,
                            tint = ButtonDefaults.textButtonColors().contentColor
                        )
                    }

                    Text(
                        text = stringResource(R.string.main_screen_moderator_closed_dialog_title),
                        style = TextStyle(
                            color = Color(0xFFEBEDF0),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center,
                            lineHeight = 30.sp
                        )
                    )

                    Text(
                        text = stringResource(R.string.main_screen_moderator_closed_dialog_description),
                        style = TextStyle(
                            color = Color(0xFFEBEDF0),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            letterSpacing = 0.16.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    )
                }
                // 340 dp is the 388 dp panel width minus 24 dp of padding on each side, so the
                // button fills the content width.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .width(340.dp)
                        .height(48.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF0062FF),
                        contentColor = Color(0xFFEBEDF0)
                    ),
                    shape = RoundedCornerShape(4.dp)
                ) {
                    Text(
                        text = stringResource(R.string.exit_dialog_btn_text)
                    )
                }
            }
        }
    }
}

// Draws the meeting event connection block: the event link line and a connect or return button.
@Composable
fun MeetingEventConnectionInfo(
    state: MainScreenState,
    event: MainScreenMailEvent,
    onAction: (MainScreenAction) -> Unit
) {
    // Read once into a local so the null check and the id comparison below use the same value.
    val connectedEvent = state.connectedEvent
    // The title comes from a string resource id carried by the event, and the content is the link
    // itself; this line shows whether or not the button below appears.
    EventLine(
        title = stringResource(id = event.titleLink),
        content = event.conferenceLink,
        testTagTitle = R.string.test_tag_link_event_title,
        testTagContent = R.string.test_tag_link_event
    )
    // The connect button is shown only when the event's enabledToConnect flag is set.
    if (event.enabledToConnect) {
        // True only when connected, connectedEvent is non-null and its id matches this card. For
        // example, while connected to event A, card A gets the return button and card B gets the
        // start button.
        val isReturnToConferenceVisible =
            state.connectedToConference && connectedEvent != null && connectedEvent.id == event.id
        LoadButton(
            modifier = Modifier,
            onClick = {
                if (isReturnToConferenceVisible) {
                    onAction.invoke(MainScreenAction.ReturnToConference)
                } else {
                    if (state.connectedToConference) {
                        onAction.invoke(MainScreenAction.OpenConnectToNewEventDialog(event))
                    } else {
                        onAction.invoke(MainScreenAction.JoinToConferenceClick(event))
                    }
                }
            },
            isLoading = state.isLoading,
            enabled = !state.connectingToQuickConf,
            text = if (isReturnToConferenceVisible) {
                stringResource(R.string.main_screen_return_event)
            } else {
                stringResource(R.string.main_screen_start_event)
            },
            loaderModifier = Modifier.size(20.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFEBEDF0),
                contentColor = Color(0xFFEBEDF0),
                disabledContainerColor = Color(0x0DFFFFFF),
                disabledContentColor = Color(0x33FFFFFF)
            ),
            iconColor = Color(0xFF111314),
            fontSize = 14.sp,
            iconPadding = 3.dp,
            contentTextColor = Color(0xFF111314),
            testTag = if (isReturnToConferenceVisible) R.string.test_tag_button_back_to_conference else R.string.test_tag_button_start_conference
        )
    }
}

// Dialog offering to connect to a new event; shown only while the state asks for it.
@Composable
fun ConnectToNewEventDialog(
    state: MainScreenState,
    onAction: (MainScreenAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is composed unless the state asks for this dialog.
    if (state.openConnectToNewEventDialog) {
        // remember keyed on onAction keeps one close lambda across recompositions while onAction
        // stays equal. The dismiss request, the close icon and the cancel button all use it, so
        // each sends CloseConnectToNewEventDialog.
        val close = remember(onAction) { { onAction(MainScreenAction.CloseConnectToNewEventDialog) } }

        Dialog(onDismissRequest = close) {
            // A fixed 480 by 258 dp panel; its test tag is set on the whole box.
            Box(
                modifier = modifier
                    .width(480.dp)
                    .height(258.dp)
                    .background(Color(0xFF202124))
                    .clip(RoundedCornerShape(10.dp))
                    .testTag(R.string.test_tag_close_dialog_button),
                contentAlignment = Alignment.TopStart
            ) {
                // The close icon is aligned to the top end with 12 dp padding; it is drawn before
                // the padded content box that fills the same area.
                IconButton(
                    onClick = close,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(12.dp),
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.close_2),
                            contentDescription = null
                        )
                    },
                )

                // Inside 32 dp of padding, the title column sits at the top and the button row is
                // aligned to the bottom end of the same box.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.main_screen_new_event_dialog_title),
                            color = Color(0xFFEBEDF0),
                            fontSize = 24.sp,
                            lineHeight = 30.sp,
                            modifier = Modifier.testTag(R.string.test_tag_title_dialog_connect_to_new_event)
                        )

                        Text(
                            text = stringResource(R.string.main_screen_new_event_dialog_description),
                            color = Color(0xFF8F909E),
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                            modifier = Modifier.testTag(R.string.test_tag_sub_title_dialog_connect_to_new_event)
                        )
                    }

                    // spacedBy with Alignment.End packs the two buttons against the right edge
                    // with 16 dp between them.
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End)
                    ) {
                        Button(
                            onClick = close,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0x27FFFFFF),
                                contentColor = Color(0xFFEBEDF0)
                            ),
                            shape = RoundedCornerShape(4.dp),
                            modifier = Modifier.testTag(R.string.test_tag_cancel_button),
                            content = {
                                Text(
                                    text = stringResource(R.string.main_screen_new_event_dialog_btn_cancel),
                                    fontSize = 16.sp,
                                    lineHeight = 22.sp
                                )
                            }
                        )

                        // connectToNewEventGo builds the click handler from this pass's state. It
                        // joins state.dialogEvent and sends nothing when that is null. It does not
                        // send the close action itself.
                        Button(
                            onClick = connectToNewEventGo(onAction, state),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color(0xFF0062FF),
                                contentColor = Color(0xFFFAFCFF)
                            ),
                            shape = RoundedCornerShape(4.dp),
                            modifier = Modifier.testTag(R.string.test_tag_go_button),
                            content = {
                                Text(
                                    text = stringResource(R.string.main_screen_new_event_dialog_btn_join),
                                    fontSize = 16.sp,
                                    lineHeight = 22.sp,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
// The dialog's "go" button joins the event the dialog was opened for.
private fun connectToNewEventGo(onAction: (MainScreenAction) -> Unit, state: MainScreenState): () -> Unit = {
    state.dialogEvent?.let { onAction(MainScreenAction.JoinToConferenceClick(it)) }
}
