/*
 * Lists every user action on the join-conference screen as one closed set, so a `when` over it can
 * cover each case without an else branch.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.join

import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action

sealed class JoinConferenceScreenAction : Action {
    /**
     * Carries the raw text typed into the slug field.
     */
    data class OnSlugTyped(val value: String) : JoinConferenceScreenAction()

    data object OnActionStart : JoinConferenceScreenAction()

    data object OnActionStop : JoinConferenceScreenAction()

    data object OnBackAction : JoinConferenceScreenAction()

    data object OnConnectClick : JoinConferenceScreenAction()

    data object OnMainScreenClick : JoinConferenceScreenAction()
}
