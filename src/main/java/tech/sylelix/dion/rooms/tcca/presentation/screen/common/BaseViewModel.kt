/*
 * Shared base for screen ViewModels. Subclasses update _state and the UI reads the read-only state
 * view. Errors are passed to the injected ErrorHandler on viewModelScope.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tech.sylelix.dion.rooms.tcca.core.ErrorData
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler

abstract class BaseViewModel<A : Action, S : State>(
    private val errorHandler: ErrorHandler,
    initialState: S,
) : ViewModel() {

    val _state = MutableStateFlow(initialState)
    val state: StateFlow<S>
        get() = _state

    fun handleError(errorData: ErrorData) {
        viewModelScope.launch { errorHandler.handleError(errorData) }
    }

    /**
     * The parameter is any Action, not just A, so subclasses match their own action types in a
     * when.
     */
    abstract fun onAction(action: Action)

}
