/*
 * Writes each emitted image index into the view model's screen state as the selected index.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SelectedImageIndexCollector(
    private val viewModel: ConferenceViewModel,
) : FlowCollector<Int?> {
    override suspend fun emit(index: Int?) {
        // update retries the copy until its compare-and-set succeeds, so concurrent writers keep
        // the other fields.
        viewModel._state.update {
            it.copy(
                // A missing or -1 index falls back to the first image
                selectedImageIndex = if (index != null && index != -1) {
                    index
                } else {
                    0
                }
            )
        }
    }
}
