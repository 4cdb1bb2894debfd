/*
 * Backs a settings input screen. It loads the stored settings into screen state and applies each
 * edit to that state at once, with format checks. Text edits are written back to preferences only
 * after a 500 ms pause. On continue, it checks the room's time slots, then the slug, and only when
 * both succeed stores the owner and org ids and starts the socket service. The shared state is
 * `_state` from `BaseViewModel`, the map of unsaved values and the pending save job. Navigation to
 * the next screen waits for the socket's open callback.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.input

import android.util.Patterns
import android.webkit.URLUtil
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.CheckTimeSlotsFailure
import tech.sylelix.dion.rooms.tcca.domain.model.SlugCheckFailure
import tech.sylelix.dion.rooms.tcca.domain.uc.GetSlugInfoUseCase
import tech.sylelix.dion.rooms.tcca.domain.uc.GetTimeSlotsUseCase
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiError
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi

/**
 * Screen state lives in `InputScreenScreenState`, which `BaseViewModel` holds as `_state`. Every
 * method here changes it through `update`, so each change copies the state and leaves untouched
 * fields as they were.
 */
class InputViewModel @Inject constructor(
    private val router: Router,
    private val getTimeSlotsUseCase: GetTimeSlotsUseCase,
    private val getSlugInfoUseCase: GetSlugInfoUseCase,
    private val settingsDataStoreManager: SettingsDataStoreManager,
    private val socketServiceApi: SocketServiceApi,
    errorHandler: ErrorHandler
) : BaseViewModel<InputScreenAction, InputScreenScreenState>(errorHandler, initialState = InputScreenScreenState()) {

    /**
     * Holds the single pending debounced write. Each call to `onValueChange` replaces it, so at
     * most one save job is waiting at a time.
     */
    private var saveInputValue: Job? = null
    /**
     * Keyed by preference key, so a second edit to the same field before the save overwrites the
     * first. The debounce job empties the map after a complete write.
     */
    private val unsavedInputValues = mutableMapOf<Preferences.Key<String>, String>()

    init {
        // Collection starts as soon as the ViewModel is created and keeps running for the lifetime
        // of `viewModelScope`.
        fillSettingsData()
    }

    override fun onAction(action: Action) {
        // Only the four `InputScreenAction` cases are handled. Because this `when` is a statement,
        // any other `Action` passes through with no effect.
        when (action) {
            is InputScreenAction.OnBackScreenAction -> router.back()
            is InputScreenAction.OnValueChange -> onValueChange(action.value, action.prefKey)
            is InputScreenAction.ContinueBtnClick -> handleContinueBtnClick()
            is InputScreenAction.ChiefRoomValueChange -> onChiefRoomUpdate(action.isEnabled)
        }
    }

    private fun fillSettingsData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission copies the eight stored fields into state. Error texts, validity flags
            // and `isLoading` keep their current values.
            settingsDataStoreManager.getSettings().collect {
                _state.update { state ->
                    state.copy(
                        token = it.token,
                        drcsUrl = it.drcsUrl,
                        roomName = it.roomName,
                        mailAccount = it.mailAccount,
                        dionAccount = it.dionAccount,
                        isChiefRoomEnabled = it.isChiefRoomEnabled,
                        wifi = it.wifi,
                        wifiPwd = it.wifiPwd
                    )
                }
            }
        }
    }

    private fun handleContinueBtnClick(){
        viewModelScope.launch(Dispatchers.IO){
            // `isLoading` is cleared below only on the error path. On success it is left for
            // `getSlugInfo` or the socket callbacks to clear.
            _state.update { state -> state.copy(isLoading = true) }
            // Any running socket service is stopped before the check. It is started again only
            // after both checks succeed in `getSlugInfo`.
            socketServiceApi.stop()
            // Values are read from state at the moment of the click. The mail account is passed as
            // the room id.
            val mail = state.value.mailAccount
            val dionAccount = state.value.dionAccount
            val result = getTimeSlotsUseCase(
                roomId = mail,
                date = LocalDate.now().toString()
            )
            // `getSlugInfo` runs in this same IO coroutine, so the slug check happens strictly
            // after a successful slot check.
            if (result is Resource.Success){
                getSlugInfo(dionAccount)
            }
            if (result is Resource.Error){
                val failure = result.failure
                // Auth failures go to the token field, account and input failures to the mail
                // field, and network and other failures to the URL field through
                // `getDrcsUrlError`.
                when(failure){
                    is CheckTimeSlotsFailure.AuthFailure -> {
                        _state.update { state ->
                            state.copy(
                                tokenIntegrationErrorText = UiError(R.string.drcs_incorrect_token_error_text)
                            )
                        }
                    }
                    is CheckTimeSlotsFailure.IncorrectAccountFailure -> {
                        _state.update { state ->
                            state.copy(
                                incorrectMailErrorMessage = UiError(R.string.incorrect_mail_account_message_text)
                            )
                        }
                    }
                    is CheckTimeSlotsFailure.InputFailure -> {
                        // Shares `incorrectMailErrorMessage` with the account failure but uses a
                        // different message text.
                        _state.update { state ->
                            state.copy(
                                incorrectMailErrorMessage = UiError(R.string.incorrect_room_id_error_text)
                            )
                        }
                    }
                    is CheckTimeSlotsFailure.NetworkFailure -> {
                        _state.update { state ->
                            state.copy(
                                drcsUrlIntegrationErrorText = getDrcsUrlError(UiError(R.string.drcs_connection_error))
                            )
                        }
                    }
                    is CheckTimeSlotsFailure.OtherFailure -> {
                        _state.update { state ->
                            state.copy(
                                drcsUrlIntegrationErrorText = getDrcsUrlError(UiError(R.string.drcs_unavailable_error_text))
                            )
                        }
                    }
                    else -> {
                        _state.update { state ->
                            state.copy(
                                drcsUrlIntegrationErrorText = getDrcsUrlError(UiError(R.string.drcs_unavailable_error_text))
                            )
                        }
                    }
                }
                // Applied after the failure-specific update, so the error text appears together
                // with loading being cleared.
                _state.update { state ->
                    state.copy(
                        isLoading = false,
                    )
                }
            }
        }
    }

    /**
     * A server error is shown only if the current URL passes `URLUtil.isValidUrl`. Otherwise the
     * URL format message replaces it; for example, a URL typed without a scheme gets the format
     * error even on a network failure.
     */
    private fun getDrcsUrlError(drcsUrlIntegrationError: UiError) : UiError{
        return if (URLUtil.isValidUrl(state.value.drcsUrl)) {
            drcsUrlIntegrationError
        } else {
            UiError(R.string.scr_1_input_prop_drcs_url_error_text)
        }
    }

    private fun onChiefRoomUpdate(isEnabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // State is updated first so the switch reflects the change at once. The preference is
            // then written directly, without the debounce used for text fields.
            _state.update { state -> state.copy(
                isChiefRoomEnabled = isEnabled
            ) }
            settingsDataStoreManager.putPreference(SettingsDataStoreManager.isChiefRoomEnabledKey, isEnabled)
        }
    }

    private fun onValueChange(value: String, prefKey: Preferences.Key<String>) {
        // The pending write is cancelled, but its values stay in unsavedInputValues, so a field
        // edited within 500 ms of another is saved together with it.
        saveInputValue?.cancel()
        unsavedInputValues[prefKey] = value

        when(prefKey){
            // Typing in a field clears its earlier server error, and the new value goes straight
            // into state.
            SettingsDataStoreManager.mailAccountKey -> _state.update { state -> state.copy(
                incorrectMailErrorMessage = null,
                mailAccount = value
            ) }
            SettingsDataStoreManager.tokenKey -> _state.update { state -> state.copy(
                tokenIntegrationErrorText = null,
                token = value
            ) }
            SettingsDataStoreManager.drcsUrlKey -> {
                val drcsUrl = value.replace(" ", "")
                unsavedInputValues[prefKey] = drcsUrl
                // An empty URL counts as valid, so a cleared field shows no error. A non-empty URL
                // must pass both the `URLUtil` scheme check and the `Patterns.WEB_URL` match.
                val isValidDrcsUrl = drcsUrl.isEmpty() || ( URLUtil.isValidUrl(drcsUrl) && Patterns.WEB_URL.matcher(drcsUrl).matches() )
                _state.update { state -> state.copy(
                    drcsUrlIntegrationErrorText = if (isValidDrcsUrl) null else UiError(R.string.scr_1_input_prop_drcs_url_validation_error_text),
                    isDrcsUrlValid = isValidDrcsUrl,
                    drcsUrl = drcsUrl
                ) }

            }
            SettingsDataStoreManager.roomNameKey -> _state.update { state -> state.copy(
                roomName = value
            ) }
            SettingsDataStoreManager.dionAccountKey -> {
                // Empty counts as valid here too; otherwise every character must pass
                // `isValidSlugName`.
                val isValidDionAccount = value.isEmpty() || isValidSlugName(value)
                val roomValidationError = if (isValidDionAccount) {
                    // A valid value sets a `UiError` built with no arguments, not null as the
                    // other fields use.
                    UiError()
                } else {
                    UiError(R.string.input_slug_error_text)
                }
                _state.update { state -> state.copy(
                    dionAccount = value,
                    isDionAccountValid = isValidDionAccount,
                    dionAccountIntegrationErrorText = roomValidationError,
                ) }
            }
            SettingsDataStoreManager.wifiKey -> _state.update { state -> state.copy(
                wifi = value
            ) }
            SettingsDataStoreManager.wifiPwdKey -> _state.update { state -> state.copy(
                wifiPwd = value
            ) }
        }

        // Debounce persisting the input value
        saveInputValue = viewModelScope.launch {
            // Each keystroke cancels the previous job, so the values are written only after typing
            // pauses for 500 ms; the state above is updated at once, so only persistence lags.
            delay(500.milliseconds)
            // Writes a copy of the map's entries. If a new edit cancels this job during a write,
            // `clear` is not reached, and the unwritten entries stay in the map for the next job.
            unsavedInputValues.toList().forEach { (key, unsaved) -> settingsDataStoreManager.putPreference(key, unsaved) }
            unsavedInputValues.clear()
        }
    }

    /**
     * Removes every allowed character and checks that nothing is left. For example, "room_1-a"
     * becomes "" and is valid, while "room.1" leaves "." and is invalid; an empty name is also
     * valid.
     */
    private fun isValidSlugName(slugName: String): Boolean {
        val invalid = slugName.replace("[a-zA-Z0-9_-]".toRegex(), "")
        return invalid.isEmpty()
    }

    private suspend fun getSlugInfo(dionAccount: String) {
        // Called only after a successful time-slot check, in the same coroutine, while `isLoading`
        // is still true.
        when (val result = getSlugInfoUseCase(dionAccount)) {
            is Resource.Error -> {
                // `OtherFailure` and any unlisted failure both show the URL error and also mark
                // the URL as invalid, unlike the time-slot path.
                when (val failure = result.failure) {
                    is SlugCheckFailure.AuthFailure -> {
                        _state.update { state ->
                            state.copy(
                                tokenIntegrationErrorText = UiError(R.string.drcs_incorrect_token_error_text)
                            )
                        }
                    }
                    is SlugCheckFailure.InputFailure -> {
                        _state.update { state ->
                            state.copy(
                                isDionAccountValid = false,
                                dionAccountIntegrationErrorText = UiError(R.string.drcs_incorrect_slug_error_text)
                            )
                        }
                    }
                    is SlugCheckFailure.OtherFailure -> {
                        _state.update { state ->
                            state.copy(
                                drcsUrlIntegrationErrorText = getDrcsUrlError(UiError(R.string.drcs_unavailable_error_text)),
                                isDrcsUrlValid = false
                            )
                        }
                    }
                    else -> {
                        _state.update { state ->
                            state.copy(
                                drcsUrlIntegrationErrorText = getDrcsUrlError(UiError(R.string.drcs_unavailable_error_text)),
                                isDrcsUrlValid = false
                            )
                        }
                    }
                }
                // Clears loading after any slug error.
                _state.update { state ->
                    state.copy(
                        isLoading = false,
                    )
                }
            }
            is Resource.Success -> {
                // Both ids must be non-empty. Otherwise the method stops before saving anything or
                // touching the socket, and shows the room validation error.
                if (result.data.ownerId.isEmpty() || result.data.orgId.isEmpty()) {
                    _state.update { state ->
                        state.copy(
                            dionAccountIntegrationErrorText = UiError(R.string.dion_room_validation_error),
                            isLoading = false
                        )
                    }
                    return
                }
                // `ownerId` and `orgId` are stored before the socket is initialized.
                settingsDataStoreManager.putPreference(
                    SettingsDataStoreManager.ownerIdKey,
                    result.data.ownerId
                )
                settingsDataStoreManager.putPreference(
                    SettingsDataStoreManager.orgIdKey,
                    result.data.orgId
                )
                // Takes the URL, mail account and chief-room flag from current state, and the slug
                // from the argument passed at click time, not from the stored preferences.
                socketServiceApi.initialize(
                    drcsUrl = state.value.drcsUrl,
                    roomId = state.value.mailAccount,
                    defaultSlug = dionAccount,
                    ownerId = result.data.ownerId,
                    isChiefRoomEnabled = state.value.isChiefRoomEnabled
                )
                // `isLoading` stays true until one of these callbacks runs. `onOpenAction`
                // navigates and then resets every error field, while `onOffAction` keeps the user
                // on this screen with a socket error.
                socketServiceApi.start(
                    onOpenAction = {
                        viewModelScope.launch {
                            // Runs in `viewModelScope`, so navigation and the state reset are
                            // cancelled if the ViewModel is cleared.
                            router.openChooseBackgroundScreen()
                            _state.update { state -> state.copy(
                                drcsUrlIntegrationErrorText = null,
                                isDrcsUrlValid = true,
                                isDionAccountValid = true,
                                tokenIntegrationErrorText = null,
                                incorrectMailErrorMessage = null,
                                dionAccountIntegrationErrorText = null,
                                isLoading = false
                            ) }
                        }
                    },
                    onOffAction = {
                        _state.update {
                            // Runs directly in the callback: it marks the URL invalid with the
                            // socket-unavailable message and ends loading.
                            state -> state.copy(
                                drcsUrlIntegrationErrorText =  UiError(R.string.drcs_websocket_unavailable),
                                isDrcsUrlValid = false,
                                isLoading = false
                            )
                        }
                    }
                )
            }
            else -> {}
        }
    }
}
