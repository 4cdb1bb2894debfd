/*
 * Immutable screen snapshot whose defaults mean still loading, no slug, not connected and the
 * button inactive.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.share

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.State

data class ShareScreenState(
    val slug: String = "",
    val connectedToConference: Boolean = false,
    val isLoading: Boolean = true,
    val isButtonActive: Boolean = false
) : State
