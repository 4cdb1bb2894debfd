/*
 * Lists the events the share screen can report; being sealed, a `when` over these actions can be
 * checked for exhaustiveness.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.share

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action

sealed class ShareScreenAction : Action {
    data object OnActionStart : ShareScreenAction()

    data object OnActionStop : ShareScreenAction()

    data object OnConnectionClick : ShareScreenAction()

    data object OnMainScreenClick : ShareScreenAction()

    /**
     * The only action that carries data: the slug of the chosen conference.
     */
    data class OnConferenceScreenClick(val slug: String) : ShareScreenAction()
}
