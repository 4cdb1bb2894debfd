/*
 * Backs the background-choice screen. On creation it copies the stored background index into
 * selectedImageIndex. User actions then go back, store a newly picked index, or mark the app ready
 * and open the main screen. Store writes run on the IO dispatcher inside viewModelScope.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.choose

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel

class ChooseBackgroundViewModel @Inject constructor(
    private val settingsDataStoreManager: SettingsDataStoreManager,
    private val router: Router,
    errorHandler: ErrorHandler,
) : BaseViewModel<ChooseBackgroundAction, ChooseBackgroundState>(
    errorHandler, ChooseBackgroundState()
) {
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces selectedImageIndex, and collecting lasts until viewModelScope
            // is cancelled.
            settingsDataStoreManager.getBackgroundIndex().collect {
                _state.update { state ->
                    // A stored index of -1 means no background has been chosen yet
                    state.copy(selectedImageIndex = if (it != -1) it else null)
                }
            }
        }
    }

    override fun onAction(action: Action) {
        when (action) {
            is ChooseBackgroundAction.OnContinueBtnClick -> onContinueBtnClick()
            is ChooseBackgroundAction.OnBackBtnClick -> router.back()
            is ChooseBackgroundAction.OnSelectImageClick -> handleSelectImageClick(action.index)
        }
    }

    private fun handleSelectImageClick(index: Int) {
        // Picking the image that is already selected returns early, with no state update and no
        // write. For example, with 2 selected, tapping 2 does nothing, while tapping 3 sets state
        // to 3 and stores 3.
        if (_state.value.selectedImageIndex != null && _state.value.selectedImageIndex == index) {
            return
        }
        // State changes before the write is launched, so the UI shows the choice without waiting
        // for storage.
        _state.update { state ->
            state.copy(selectedImageIndex = index)
        }
        viewModelScope.launch(Dispatchers.IO) {
            settingsDataStoreManager.putPreference(SettingsDataStoreManager.backgroundIndex, index)
        }
    }

    private fun onContinueBtnClick() {
        // The write is launched and not awaited, so openMainScreen is called right after launching
        // it.
        viewModelScope.launch(Dispatchers.IO) {
            settingsDataStoreManager.putPreference(SettingsDataStoreManager.isReadyToUse, true)
        }
        router.openMainScreen()
    }
}
