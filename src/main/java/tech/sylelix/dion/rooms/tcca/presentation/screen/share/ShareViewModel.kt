/*
 * Drives the screen-sharing screen. It first resolves a slug from the saved "shareScreenData"
 * argument or, when that slug is empty, fetches a temporary one from the repository and keeps it
 * in screen state. User actions come in through onAction and go to one handler each. While the
 * screen is started, one coroutine collects socket responses: a connect response cancels the
 * pending connect timeout, saves the slug and opens the conference, and a disconnect opens the
 * main screen and ends collection. A connection click asks the socket to join with the current
 * slug and shows an error after 30 seconds unless a connect response cancels that wait first.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.share

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.core.ErrorData
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceDisconnectedData
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

@HiltViewModel
class ShareViewModel @Inject constructor(
    private val router: Router,
    private val conferenceDataStorage: ConferenceDataStorage,
    private val drcsRepository: DrcsRepository,
    private val socketServiceApi: SocketServiceApi,
    errorHandler: ErrorHandler,
    private val savedStateHandle: SavedStateHandle,
    private val gson: Gson
) : BaseViewModel<ShareScreenAction, ShareScreenState>(
    errorHandler,
    ShareScreenState()
) {

    /**
     * Collector of socket responses, started by OnActionStart and cancelled and cleared by
     * OnActionStop.
     */
    private var collectMessageJob: Job? = null
    /**
     * Pending connect attempt with its 30-second timeout. A new click or a ConferenceConnected
     * response cancels it.
     */
    private var connectToConferenceJob: Job? = null

    init {
        // Resolves the slug as soon as the ViewModel is created.
        getSlug()
    }

    override fun onAction(action: Action) {
        if (action is ShareScreenAction.OnActionStart) {
            onActionStart()
        } else if (action is ShareScreenAction.OnActionStop) {
            onActionStop()
        } else if (action is ShareScreenAction.OnMainScreenClick) {
            onMainScreenClick()
        } else if (action is ShareScreenAction.OnConferenceScreenClick) {
            onConferenceScreenClick(action.slug)
        } else if (action is ShareScreenAction.OnConnectionClick) {
            handleConnectionClick()
        }

    }

    private fun getSlug() {
        // When the entry is absent, nothing runs and the state keeps its initial value. The stored
        // JSON is parsed into ShareScreenData.
        savedStateHandle.get<String>("shareScreenData")?.let { json ->
            val data = gson.fromJson(json, ShareScreenData::class.java)
            // An empty slug means none was passed in, so a temporary one is fetched instead. The
            // early return skips the state update below.
            if (data.slug.isEmpty()) {
                getTempSlug()
                return
            }
            _state.update {
                // Positional copy: slug, connected flag, and false for the third constructor
                // parameter.
                it.copy(
                    data.slug,
                    data.connectedToConference,
                    false
                )
            }

        }
    }

    private fun getTempSlug() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = drcsRepository.getTempSlug()
            if (result is Resource.Success) {
                // result.data becomes the slug, and the next two fields are both set to false.
                _state.update { it.copy(result.data, false, false) }
            }
            if (result is Resource.Error) {
                // Shows the internet connection error, whose action returns to the main screen.
                handleError(errorData = ErrorData(
                    messageResId = R.string.internet_connection_error,
                    action = { router.openMainScreen() }
                )
                )
            }
        }
    }

    private fun onActionStart() {
        collectMessageJob = viewModelScope.launch {
            socketServiceApi.socketResponseFlow.collect {
                if (it is SocketResponse.ConferenceConnected) {
                    // Stops the connect timeout so that handleConnectionClick does not report an
                    // error after a successful join.
                    connectToConferenceJob?.cancel()
                    conferenceDataStorage.saveCurrentSlug(it.slug)
                    router.openConferenceScreen(
                        slug = it.slug,
                        sessionId = it.sessionId,
                        volume = it.volume
                    )
                    _state.update { it.copy(isButtonActive = false) }
                }
                if (it is SocketResponse.ConferenceDisconnected) {
                    val isDisconnectedByModerator = it.isDisconnectedByModerator
                    val data = ConferenceDisconnectedData(
                        eventId = it.eventId ?: "",
                        slug = it.slug,
                        isDisconnectedByModerator = isDisconnectedByModerator
                    )
                    router.openMainScreen(disconnectedData = data)
                    // The estimation dialog is shown only when the moderator did not remove the
                    // user.
                    if (!isDisconnectedByModerator) {
                        router.showEstimationDialog(
                            eventId = it.eventId ?: "",
                            slug = it.slug,
                            sessionId = conferenceDataStorage.currentConferenceData.sessionId
                        )
                    }
                    // Cancels the collecting coroutine itself, so no responses are handled after a
                    // disconnect. collectMessageJob still holds the cancelled job until
                    // onActionStop.
                    cancel()
                }
            }
        }
    }

    private fun onActionStop() {
        // Clearing the reference lets a later OnActionStart start a fresh collector.
        collectMessageJob?.cancel()
        collectMessageJob = null
    }

    private fun onMainScreenClick() {
        router.openMainScreen()
    }

    private fun onConferenceScreenClick(slug: String) {
        // Session id and volume come from stored conference data, and the slug comes from the
        // action.
        val conferenceData = conferenceDataStorage.currentConferenceData
        router.openConferenceScreen(
            slug = slug,
            sessionId = conferenceData.sessionId,
            volume = conferenceData.volume
        )
    }

    private fun handleConnectionClick() {
        // Each click cancels the earlier attempt, so at most one timeout is pending and the
        // 30-second window restarts.
        connectToConferenceJob?.cancel()
        connectToConferenceJob = viewModelScope.launch(Dispatchers.IO) {
            _state.update { it.copy(isButtonActive = true) }
            socketServiceApi.connectToConference(slug = _state.value.slug, true)
            // Holds the connect attempt open for 30 seconds. A ConferenceConnected response
            // cancels this job (in onActionStart), so the error and button reset below run only on
            // timeout.
            delay(30.toDuration(DurationUnit.SECONDS))
            handleError(ErrorData(messageResId = R.string.internet_connection_error))
            _state.update { it.copy(isButtonActive = false) }
        }
    }
}
