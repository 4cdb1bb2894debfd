/*
 * Shows the app version label followed by a fixed build string in small white text, tagged for UI
 * tests through the test_tag_build_version string resource.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.util.testTag

@Composable
internal fun BuildVersion(modifier: Modifier = Modifier) {
    // The fixed build label is appended after the localized prefix with one space.
    Text(
        text = stringResource(id = R.string.main_screen_version_app) + " release-2024-08-20.607",
        modifier = modifier.testTag(tagId = R.string.test_tag_build_version),
        color = Color(0xFFFFFFFF),
        fontSize = 12.sp
    )
}
