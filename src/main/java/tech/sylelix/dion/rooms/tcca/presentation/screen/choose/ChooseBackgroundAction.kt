/*
 * Lists the choose-background screen's user events: selecting an image by its index, continuing
 * and going back.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.choose

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action

sealed class ChooseBackgroundAction : Action {
    data class OnSelectImageClick(val index: Int) : ChooseBackgroundAction()

    data object OnContinueBtnClick : ChooseBackgroundAction()

    data object OnBackBtnClick : ChooseBackgroundAction()
}
