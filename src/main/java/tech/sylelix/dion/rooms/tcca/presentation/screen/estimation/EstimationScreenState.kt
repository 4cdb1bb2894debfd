/*
 * Immutable screen state whose two derived properties are computed from feedbackComment at
 * construction, so every copy recomputes them.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation

import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiError

data class EstimationScreenState(
    val starsNumber: Int = 0,
    val feedbackIsSent: Boolean = false,
    val slug: String = "",
    val feedbackComment: String = "",
    val eventId: String = "",
    val mailEventId: String = "",
    val returningToConference: Boolean = false,
    val sessionId: String = "",
    val roomId: String = "",
): State {
    /**
     * True only for 3 to 255 characters inclusive: a 2-character comment disables sending, and 255
     * enables it.
     */
    val sendFeedbackBtnEnabled = feedbackComment.length in 3..255
    /**
     * Non-null only above 255, so a comment shorter than 3 disables sending without showing any
     * error.
     */
    val feedbackOutOfLimitError = when {
        feedbackComment.length > 255 -> UiError(
            R.string.estimation_screen_feedback_length_error
        )
        else -> null
    }
}
