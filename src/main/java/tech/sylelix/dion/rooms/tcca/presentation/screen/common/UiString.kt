package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Text for the UI: plain text when textStr is given, else a string resource formatted with args,
 * else empty.
 */
class UiString(
    @StringRes val resId: Int? = null,
    vararg val args: Any,
    val textStr: String? = null
) {
    /**
     * Parameters after the vararg args can only be passed by name, so textStr always needs textStr
     * =.
     */
    @Composable
    fun asString(): String = textStr ?: resId?.let { stringResource(it, *args) }.orEmpty()
}
