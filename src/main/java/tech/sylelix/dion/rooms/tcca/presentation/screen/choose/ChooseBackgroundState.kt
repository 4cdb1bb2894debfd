package tech.sylelix.dion.rooms.tcca.presentation.screen.choose

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State

/**
 * Holds the chosen background image index, which is null by default.
 */
data class ChooseBackgroundState(
    val selectedImageIndex: Int? = null
) : State
