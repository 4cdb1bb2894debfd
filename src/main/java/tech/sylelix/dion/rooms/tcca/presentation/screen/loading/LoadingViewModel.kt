/*
 * Picks the first screen to show by watching stored settings: if they are ready to use, it opens
 * the main screen, otherwise the input screen.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.loading

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router

class LoadingViewModel @Inject constructor(
    private val settingsDataStoreManager: SettingsDataStoreManager,
    private val router: Router,
) : ViewModel() {

    /**
     * Suspends while the settings flow keeps emitting. Each emitted value triggers another
     * navigation call, so a later change to isReadyToUse routes again.
     */
    suspend fun onStart() {
        settingsDataStoreManager.getSettings().collect {
            if (it.isReadyToUse) {
                router.openMainScreen()
            } else {
                router.openInputScreen()
            }
        }
    }
}
