/*
 * Draws a full-height side bar with a logo at the top and up to two navigation buttons centred in
 * the space below it. LeftNavigationPanel reads its flags to decide which buttons appear and which
 * are highlighted. It passes each button to NavigationPanelElement, which picks the icon and tint
 * for that state and forwards clicks to the caller's lambda. No state is kept here: the caller
 * passes the current screen back in through the flags on each recomposition.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.util.testTag

/**
 * Visibility and active state are separate flags, so a caller can highlight both buttons or show
 * neither. With all defaults, only the main button appears, in its inactive look.
 */
@Composable
fun LeftNavigationPanel(
    mainIconVisible: Boolean = true,
    mainIconActive: Boolean = false,
    mainOnClick: () -> Unit = {},
    conferenceIconVisible: Boolean = false,
    conferenceIconActive: Boolean = false,
    conferenceOnClick: () -> Unit = {},
    backgroundColor: Color = Color(0x99000000)
) {

    // The 124 dp width matches each button's 124 dp height, so every button cell is square.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(124.dp)
            .background(backgroundColor)
    ) {

        Image(
            painter = painterResource(id = R.drawable.dion_logo),
            modifier = Modifier.padding(horizontal = 30.dp, vertical = 25.dp),
            contentDescription = null
        )

        // This column fills the height left under the logo, keeps 48 dp between buttons and
        // centres the group vertically, so a single button sits alone in the middle.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                48.dp,
                Alignment.CenterVertically
            )
        ) {

            // main button
            if (mainIconVisible) {
                NavigationPanelElement(
                    isActive = mainIconActive,
                    activePainter = painterResource(id = R.drawable.navigation_main_active),
                    notActivePainter = painterResource(id = R.drawable.navigation_main_not_active),
                    onClick = mainOnClick,
                    testTag = R.string.test_tag_button_navigation_main_screen
                )
            }

            // conference button
            if (conferenceIconVisible)
                NavigationPanelElement(
                    isActive = conferenceIconActive,
                    activePainter = painterResource(id = R.drawable.navigation_conversation_active),
                    notActivePainter = painterResource(id = R.drawable.navigation_conference_not_active),
                    onClick = conferenceOnClick,
                    testTag = R.string.test_tag_button_navigation_conference_screen
                )

        }

    }

}

/**
 * A click anywhere in the full-width cell calls onClick. The test tag is passed as a resource id,
 * not as text.
 */
@Composable
fun NavigationPanelElement(
    isActive: Boolean,
    activePainter: Painter,
    notActivePainter: Painter,
    onClick: () -> Unit,
    testTag: Int
) =
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(124.dp)
            .clickable(onClick = onClick)
            .testTag(testTag)
    ) {

        val painter: Painter
        val color: Color
        // The painter and the tint always switch together, so an icon never shows its active
        // drawable with its inactive colour.
        if (isActive) {
            painter = activePainter
            color = Color(0xFFEBEDF0)
        } else {
            painter = notActivePainter
            color = Color(0xFF898E96)
        }

        // The tint recolours the whole painter, so the drawable's own colours are not shown. The
        // icon stretches to fill the entire cell.
        Icon(
            modifier = Modifier.fillMaxSize(),
            painter = painter,
            contentDescription = null,
            tint = color
        )

    }
