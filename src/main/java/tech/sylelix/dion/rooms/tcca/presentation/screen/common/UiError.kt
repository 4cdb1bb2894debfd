package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * An error message to show; UiError() carries none.
 */
data class UiError(@StringRes val resId: Int? = null) {
    /**
     * Null when no resource is set, so callers can skip the message.
     */
    @Composable
    fun getMessage(): String? = resId?.let { stringResource(it) }
}
