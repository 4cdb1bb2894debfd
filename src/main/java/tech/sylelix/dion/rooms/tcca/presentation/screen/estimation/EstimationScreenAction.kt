/*
 * Lists the estimation screen's user inputs as a sealed Action hierarchy: star and comment changes
 * carry their new value, and the other three are argument-free objects.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.estimation

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action

sealed class EstimationScreenAction : Action {
    data class OnStarChange(val value: Int) : EstimationScreenAction()
    data object OnFeedBackSend : EstimationScreenAction()
    data class OnFeedbackCommentChange(val value:String) : EstimationScreenAction()
    data object OnMainButtonClicked : EstimationScreenAction()
    data object OnBackConfButtonClicked : EstimationScreenAction()
}
