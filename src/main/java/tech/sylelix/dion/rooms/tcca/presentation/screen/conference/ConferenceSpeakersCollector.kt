/*
 * Copies each emitted speaker set into the view model's state as the participants list, replacing
 * the previous list in the set's iteration order.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker

internal class ConferenceSpeakersCollector(
    private val viewModel: ConferenceViewModel
) : FlowCollector<Set<Speaker>> {
    override suspend fun emit(speakersState: Set<Speaker>) {
        viewModel._state.update { it.copy(participants = speakersState.toList()) }
    }
}
