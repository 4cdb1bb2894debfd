package tech.sylelix.dion.rooms.tcca.core

import androidx.annotation.StringRes

/**
 * A message to show the user and, when given, what to do once it is shown.
 */
data class ErrorData(
    @StringRes val messageResId: Int,
    val action: (() -> Unit)? = null
)
