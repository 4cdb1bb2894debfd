package tech.sylelix.dion.rooms.tcca.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/**
 * Tags the element for tests with the text of a string resource.
 */
@Composable
fun Modifier.testTag(@StringRes tagId: Int): Modifier = this.testTag(stringResource(tagId))
