/*
 * Mirrors the wifi name and password from each settings emission into the view model's screen
 * state.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import tech.sylelix.dion.rooms.tcca.data.Settings

internal class WifiDataCollector(
    private val viewModel: ConferenceViewModel,
) : FlowCollector<Settings> {
    override suspend fun emit(value: Settings) {
        // Only these two fields change, and copy keeps the rest of the state as it was.
        viewModel._state.update {
            it.copy(
                wifi = value.wifi,
                wifiPwd = value.wifiPwd
            )
        }
    }
}
