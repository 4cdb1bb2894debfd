/*
 * Drives the main screen's state from settings, polled calendar data and the socket service. Init
 * loads the settings once and, if the socket service is not yet initialized, initializes and
 * starts it. Two loops wait for that load: one fetches today's time slots into
 * conferenceDataStorage every 5 seconds, the other rebuilds the displayed events every 10 seconds.
 * Socket responses are collected only between OnActionStart and OnActionStop; they clear loading
 * flags, cancel the pending connect timeout and navigate. Joining and quick start share one
 * connectToConferenceJob, whose delayed error fires only if no response cancels it first.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.main

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.core.ErrorData
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.core.Failure
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.UiString
import tech.sylelix.dion.rooms.tcca.presentation.screen.conference.ConferenceDisconnectedData
import tech.sylelix.dion.rooms.tcca.socket.SocketConnectionState
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse
import tech.sylelix.dion.rooms.tcca.util.getSlug

/**
 * Log tag of the view model.
 */
private const val TAG = "MainViewModel"

@HiltViewModel
class MainViewModel @Inject constructor(
    private val socketServiceApi: SocketServiceApi,
    private val repository: DrcsRepository,
    private val settingsDataStoreManager: SettingsDataStoreManager,
    private val conferenceDataStorage: ConferenceDataStorage,
    private val router: Router,
    gson: Gson,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel<MainScreenAction, MainScreenState>(
    errorHandler = errorHandler,
    initialState = MainScreenState()
) {

    /**
     * Held by the time-slot loop for its whole run. If OnActionStop cancels that loop and
     * OnActionStart relaunches it before the old one has finished unwinding, the new loop waits
     * here, so two fetch loops never poll at once.
     */
    private val mutex: Mutex = Mutex()
    /**
     * Holds the one pending connect attempt. It is replaced by each new join or quick start, and
     * cancelled when a ConferenceConnected or PinCodeResponse arrives.
     */
    private var connectToConferenceJob: Job? = null
    /**
     * These three jobs are set by the start functions and nulled by onActionStop, so that the
     * isActive guards let the next start launch them again.
     */
    private var fetchingTimeSlotsJob: Job? = null
    private var updatingMainScreenMailEventsJob: Job? = null
    private var collectMessageJob: Job? = null

    /**
     * initSettings runs first so its Job can be handed to both loops, which join it before reading
     * mailAccount and the chief-room flag from the state.
     */
    init {
        val initSettingsJob = initSettings()
        getSelectedImageIndex()
        startFetchingTimeSlots(initSettingsJob)
        startUpdatingMainScreenMailEvents(initSettingsJob)
        observeSocketState()
        // The navigation argument arrives as a JSON string and is parsed with Gson; when the key
        // is absent, the state keeps its initial dialog data.
        savedStateHandle.get<String>("conferenceDisconnectedData")?.let {
            val data = gson.fromJson(it, ConferenceDisconnectedData::class.java)
            _state.update { state ->
                state.copy(
                    disconnectedByModeratorDialogData = data
                )
            }
        }
    }

    /**
     * Runs for the whole ViewModel lifetime. Only the IN_CONFERENCE state is acted on here;
     * connectedToConference is cleared elsewhere, by disconnectEvent.
     */
    private fun observeSocketState() {
        viewModelScope.launch {
            socketServiceApi.socketState.collect {
                if (it.socketConnectionState == SocketConnectionState.IN_CONFERENCE) {
                    val now = LocalTime.now()
                    // The connected event's id is passed as the expanded id, so that entry is
                    // rebuilt expanded when it is enabled. If mailEventInfo is null, find matches
                    // nothing and connectedEvent becomes null.
                    val mainScreenEvents = conferenceDataStorage.eventsList.map { event ->
                        getMainScreenMailEvent(event, it.mailEventInfo?.id, now)
                    }
                    val connectedEvent = mainScreenEvents.find { event -> event.id == it.mailEventInfo?.id }
                    _state.update { state ->
                        state.copy(
                            connectedToConference = true,
                            connectedEvent = connectedEvent
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps each screen action to a handler; navigation-only actions go straight to the router.
     */
    override fun onAction(action: Action) {
        when (action) {
            is MainScreenAction.OnEndOfEventClick ->
                handleEndOfEventClick()
            is MainScreenAction.JoinToConferenceClick ->
                handleJoinToConferenceClick(action.event)
            is MainScreenAction.OnMainScreenClick ->
                router.openMainScreen()
            is MainScreenAction.GoToJoinScreen ->
                router.openJoinConferenceScreen()
            is MainScreenAction.ReturnToConference ->
                reopenConference()
            is MainScreenAction.OpenConnectToNewEventDialog ->
                openConnectToNewEventDialog(true, action.dialogEvent)
            is MainScreenAction.CloseConnectToNewEventDialog ->
                openConnectToNewEventDialog(false)
            is MainScreenAction.GoToShareScreen -> goToShareScreen()
            is MainScreenAction.OnExpandButtonClick -> onExpandButtonClick(action.eventId)
            is MainScreenAction.QuickConfStart -> quickConfStart()
            is MainScreenAction.OnActionStart -> onActionStart()
            is MainScreenAction.OnActionStop -> onActionStop()
            is MainScreenAction.CloseDisconnectedByModeratorDialog -> {
                // The dialog data is reset to a default instance first, and then the estimation
                // dialog is opened with the session id of the stored current conference.
                openDisconnectedByModeratorDialog(ConferenceDisconnectedData())
                val sessionId = conferenceDataStorage.currentConferenceData.sessionId
                router.showEstimationDialog(action.eventId, action.slug, sessionId)
            }
        }
    }

    private fun goToShareScreen() {
        router.openShareScreen()
    }

    /**
     * Works like an accordion: only the tapped event toggles and every other event collapses, so
     * at most one is expanded. For example, with A expanded, tapping B gives A false and B true;
     * tapping B again gives both false.
     */
    private fun onExpandButtonClick(eventId: String) {
        _state.update {
            val updatedEvents = it.events.map { event ->
                if (event.id == eventId) {
                    event.copy(expanded = !event.expanded)
                } else {
                    event.copy(expanded = false)
                }
            }
            it.copy(events = updatedEvents)
        }
    }

    /**
     * Any socket state other than ASSOCIATED or OFF counts as still connected, so the conference
     * screen is simply reopened with the stored slug, session and volume. Otherwise a new
     * connection is requested by slug, and its ConferenceConnected response does the navigation in
     * observeMessageFlow.
     */
    private fun reopenConference() {
        openConnectToNewEventDialog(false)
        val conferenceData = conferenceDataStorage.currentConferenceData
        val socketState = socketServiceApi.socketState.value.socketConnectionState
        if (socketState != SocketConnectionState.ASSOCIATED && socketState != SocketConnectionState.OFF) {
            router.openConferenceScreen(
                conferenceData.slug,
                conferenceData.sessionId,
                conferenceData.volume,
            )
        } else {
            socketServiceApi.connectToConference(conferenceData.slug)
        }
    }

    /**
     * Takes only the first settings emission, on the IO dispatcher. The isInitialized guard keeps
     * initialize and start(true) from running again when the socket service is already set up. The
     * returned Job lets the polling loops wait until the settings are in the state.
     */
    private fun initSettings(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val settings = settingsDataStoreManager.getSettings().first()
            _state.update {
                if (!socketServiceApi.isInitialized()) {
                    with(settings) {
                        socketServiceApi.initialize(
                            drcsUrl,
                            mailAccount,
                            dionAccount,
                            ownerId,
                            isChiefRoomEnabled
                        )
                        socketServiceApi.start(true)
                    }
                }
                it.copy(settings = settings)
            }
        }
    }

    /**
     * Keeps collecting, so a background change made elsewhere shows up here; a null index becomes
     * 0.
     */
    private fun getSelectedImageIndex() {
        viewModelScope.launch(Dispatchers.IO) {
            settingsDataStoreManager.getBackgroundIndex().collect {
                _state.update { state ->
                    state.copy(
                        selectedImageIndex = it ?: 0
                    )
                }
            }
        }
    }

    /**
     * dialogEvent is written only when opening, so closing sets the flag to false but leaves the
     * last dialogEvent in the state.
     */
    private fun openConnectToNewEventDialog(
        isOpen: Boolean,
        dialogEvent: MainScreenMailEvent? = null
    ) {
        if (isOpen) {
            _state.update {
                it.copy(dialogEvent = dialogEvent)
            }
        }
        _state.update {
            it.copy(openConnectToNewEventDialog = isOpen)
        }
    }

    private fun openDisconnectedByModeratorDialog(conferenceDisconnectedData: ConferenceDisconnectedData) {
        _state.update {
            it.copy(disconnectedByModeratorDialogData = conferenceDisconnectedData)
        }
    }

    /**
     * Restarts the work that onActionStop cancelled. The loops get no settings job here, so they
     * start polling at once with whatever settings the state holds. The dialog data is written
     * back with its current value.
     */
    private fun onActionStart() {
        observeMessageFlow()
        openDisconnectedByModeratorDialog(_state.value.disconnectedByModeratorDialogData)
        startFetchingTimeSlots()
        startUpdatingMainScreenMailEvents()
    }

    /**
     * Fills the connected-event header only while the socket is IN_CONFERENCE. With a mail event,
     * chief-room mode shows the subject and otherwise the organizer. Without a mail event, a
     * non-temporary conference shows the launched text with its slug, and a temporary one shows
     * the temporary-conference text. It is called once per start of the events loop.
     */
    private fun resolveConnectionDate() {
        if (socketServiceApi.socketState.value.socketConnectionState == SocketConnectionState.IN_CONFERENCE) {
            if (
                socketServiceApi.socketState.value.mailEventInfo != null &&
                _state.value.settings.isChiefRoomEnabled
            ) {
                _state.update {
                    it.copy(
                        connectedEventTitleTextData = UiString(
                            R.string.main_screen_connected_event_title_subject
                        ),
                        connectedEventDateTextData = UiString(
                            textStr = socketServiceApi.socketState.value.mailEventInfo!!.subject
                        ),
                    )
                }
            } else if (
                socketServiceApi.socketState.value.mailEventInfo != null &&
                !_state.value.settings.isChiefRoomEnabled
            ) {
                _state.update {
                    it.copy(
                        connectedEventTitleTextData = UiString(
                            R.string.main_screen_connected_event_title_organizer
                        ),
                        connectedEventDateTextData = UiString(
                            textStr = socketServiceApi.socketState.value.mailEventInfo!!.organizer
                        ),
                    )
                }
            } else if (!socketServiceApi.socketState.value.isTempConference) {
                // The slug goes in as a format argument with a leading space; for example, slug
                // abc becomes " abc".
                val extra = " ${socketServiceApi.socketState.value.slug}"
                _state.update {
                    it.copy(
                        connectedEventTitleTextData = UiString(null),
                        connectedEventDateTextData = UiString(
                            R.string.main_screen_connected_event_conference_launched,
                            extra
                        ),
                    )
                }
            } else {
                _state.update {
                    it.copy(
                        connectedEventTitleTextData = UiString(null),
                        connectedEventDateTextData = UiString(
                            R.string.main_screen_connected_event_is_temp_conference
                        ),
                    )
                }
            }
        }
    }

    /**
     * The connect job and the socket-state observer are left running. Only the polling loops and
     * the response collection stop, and the moderator dialog data is reset to its default.
     */
    private fun onActionStop() {
        updatingMainScreenMailEventsJob?.cancel()
        updatingMainScreenMailEventsJob = null
        collectMessageJob?.cancel()
        collectMessageJob = null
        fetchingTimeSlotsJob?.cancel()
        fetchingTimeSlotsJob = null
        _state.update {
            it.copy(disconnectedByModeratorDialogData = ConferenceDisconnectedData())
        }
    }

    /**
     * A ConferenceConnected with an empty slug only cancels the timeout and logs. A non-empty one
     * clears the loading flags, saves the slug and opens the conference screen. PinCodeResponse
     * also cancels the timeout, so a pin prompt never turns into a connection error.
     */
    private fun observeMessageFlow() {
        collectMessageJob = viewModelScope.launch {
            socketServiceApi.socketResponseFlow.collect {
                if (it is SocketResponse.ConferenceConnected) {
                    connectToConferenceJob?.cancel()
                    Log.w(
                        TAG,
                        "ConferenceConnected: slug = ${it.slug}, socketState = ${socketServiceApi.socketState.value}"
                    )
                    if (it.slug.isNotEmpty()) {
                        _state.update { state ->
                            state.copy(
                                isLoading = false,
                                connectedSlug = it.slug,
                                connectingToQuickConf = false
                            )
                        }
                        conferenceDataStorage.saveCurrentSlug(it.slug)
                        router.openConferenceScreen(
                            it.slug,
                            it.sessionId,
                            it.volume
                        )
                    }
                }
                if (it is SocketResponse.ConferenceDisconnected) {
                    disconnectEvent()
                }
                if (it is SocketResponse.PinCodeResponse) {
                    connectToConferenceJob?.cancel()
                    router.showPinCodeDialog(it.connectedSlug, it.pinCodeState)
                    _state.update { state ->
                        state.copy(
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Ending an event is the same as a conditional disconnect; nothing happens if the state is not
     * connected.
     */
    private fun handleEndOfEventClick() {
        disconnectIfNeed()
    }

    /**
     * The display model is turned back into a MailEventInfo before the launch, and any earlier
     * attempt is cancelled. The steps run in order: loading on, dialog closed, old conference
     * left, new connection requested, connectedEvent recorded. Only after that does the 30-second
     * timeout start.
     */
    private fun handleJoinToConferenceClick(event: MainScreenMailEvent) {
        val handledEvent = getMailEventInfo(event)
        connectToConferenceJob?.cancel()
        connectToConferenceJob = viewModelScope.launch(Dispatchers.IO) {
            _state.update {
                it.copy(isLoading = true)
            }
            openConnectToNewEventDialog(false)
            disconnectIfNeed()
            socketServiceApi.connectToConference(handledEvent)
            _state.update {
                it.copy(connectedEvent = event)
            }
            // Reached only if no connection response cancels this job in time
            delay(30.seconds)
            handleError(ErrorData(R.string.internet_connection_error))
            _state.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }

    /**
     * Checks the local flag rather than the socket state: it sends the disconnect and then clears
     * the slug, the event and the flag.
     */
    private fun disconnectIfNeed() {
        if (_state.value.connectedToConference) {
            socketServiceApi.disconnectFromConference()
            disconnectEvent()
        }
    }

    private fun disconnectEvent() {
        _state.update {
            it.copy(
                connectedToConference = false,
                connectedSlug = "",
                connectedEvent = null
            )
        }
    }

    /**
     * Returns if a loop is already running. Each pass asks for today's slots using the ISO text of
     * LocalDate.now(). Storage is written and the display rebuilt only when the fetched list
     * differs by equals, so unchanged polls cause no state writes. Errors are only logged and the
     * loop keeps going, waiting 5 seconds after each request finishes.
     */
    private fun startFetchingTimeSlots(initSettingsJob: Job? = null) {
        if (fetchingTimeSlotsJob?.isActive == true) return
        fetchingTimeSlotsJob = viewModelScope.launch(Dispatchers.IO) {
            initSettingsJob?.join()
            mutex.withLock {
                while (true) {
                    val settings = _state.value.settings
                    when (val result = repository.fetchTimeSlots(
                        settings.mailAccount,
                        LocalDate.now().toString()
                    )) {
                        is Resource.Success -> {
                            with(conferenceDataStorage) {
                                val data = result.data
                                if (eventsList != data) {
                                    saveEventsList(data)
                                    updateMainScreenMailEvents()
                                }
                            }
                        }
                        is Resource.Error -> {
                            result.failure
                            Log.e(TAG, "Unable to update timeslots info!")
                        }
                    }
                    delay(5.seconds)
                }
            }
        }
    }

    /**
     * Launched without a dispatcher, so it runs on the viewModelScope default. Rebuilding every 10
     * seconds refreshes the time-based flags and drops ended events even when no new slots arrive.
     */
    private fun startUpdatingMainScreenMailEvents(initSettingsJob: Job? = null) {
        if (updatingMainScreenMailEventsJob?.isActive == true) return
        updatingMainScreenMailEventsJob = viewModelScope.launch {
            initSettingsJob?.join()
            resolveConnectionDate()
            while (true) {
                updateMainScreenMailEvents()
                delay(10.seconds)
            }
        }
    }

    /**
     * startAt and endAt are parsed with LocalTime.parse, so any text that fails to parse aborts
     * the whole rebuild, and the previous state stays. For example, at 10:00 with events
     * 9:00–9:30, 9:45–10:30 and 11:00–12:00, the first is dropped, the second stays because it is
     * still running, and the third becomes nextEvent. nextEvent follows storage order, not a sort.
     * The expanded id is read first so the expansion survives the rebuild.
     */
    private fun updateMainScreenMailEvents() {
        try {
            val now = LocalTime.now()
            val expandedEventId = _state.value.events.firstOrNull { it.expanded }?.id
            val actualEventList = conferenceDataStorage.eventsList
                .filter { event -> LocalTime.parse(event.endAt).isAfter(now) }
                .map { event -> getMainScreenMailEvent(event, expandedEventId, now) }
            _state.update {
                it.copy(
                    nextEvent = actualEventList.firstOrNull { event ->
                        LocalTime.parse(event.startAt).isAfter(now)
                    }
                )
            }
            if (_state.value.events != actualEventList) {
                _state.update {
                    it.copy(events = actualEventList)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Unable to update timeslots info from cache!", e)
        }
    }

    /**
     * The link is the conference id when that is non-empty. With an empty id in chief-room mode,
     * the location is shown under the location title, connecting is disabled and the slug is
     * empty. Otherwise a fixed event address built from dionAccount is used. Expansion needs both
     * enabled and a matching id. The subject is flagged for display only in chief-room mode, when
     * it is non-blank and its trimmed text differs from the organizer.
     */
    private fun getMainScreenMailEvent(
        event: MailEventInfo,
        expandedEventId: String?,
        now: LocalTime
    ): MainScreenMailEvent {
        val startsAt = LocalTime.parse(event.startAt)
        val enabledToStart = calculateEnabled(now, startsAt)
        var connectionLink = event.dionConferenceId
        var enabledToConnect = true
        var linkTitle = R.string.main_screen_link_title
        if (connectionLink.isEmpty()) {
            if (_state.value.settings.isChiefRoomEnabled) {
                connectionLink = event.location
                linkTitle = R.string.main_screen_location_title
                enabledToConnect = false
            } else {
                connectionLink = "https://dion.vc/event/" + _state.value.settings.dionAccount
            }
        }
        return MainScreenMailEvent(
            id = event.id,
            organizer = event.organizer,
            subject = event.subject,
            startAt = event.startAt,
            endAt = event.endAt,
            location = event.location,
            titleLink = linkTitle,
            conferenceLink = connectionLink,
            slug = if (enabledToConnect) connectionLink.getSlug() else "",
            expanded = enabledToStart && expandedEventId == event.id,
            enabled = enabledToStart,
            enabledToConnect = enabledToConnect,
            displayedSubject = _state.value.settings.isChiefRoomEnabled &&
                event.subject.isNotBlank() &&
                event.subject.trim() != event.organizer
        )
    }

    /**
     * The request job is launched on viewModelScope itself, not as a child of
     * connectToConferenceJob, so cancelling the outer job does not stop it; that is why the
     * timeout cancels it explicitly. On a repository error, ServerFailure codes go through
     * resolveHttpCode and any other failure gets the generic text. The outer job is then cancelled
     * so its timeout error does not also fire.
     */
    private fun quickConfStart() {
        _state.update {
            it.copy(
                connectingToQuickConf = true
            )
        }
        connectToConferenceJob?.cancel()
        connectToConferenceJob = viewModelScope.launch {
            val quickConfStartJob = viewModelScope.launch(Dispatchers.IO) {
                when (val result = repository.getTempSlug()) {
                    is Resource.Success -> {
                        val slug = result.data
                        socketServiceApi.connectToConference(slug)
                    }
                    is Resource.Error -> {
                        val errorRes = when (result.failure) {
                            is Failure.ServerFailure -> {
                                val httpCode: Int = result.failure.httpCode
                                resolveHttpCode(httpCode)
                            }
                            else -> {
                                R.string.conference_connection_error
                            }
                        }
                        val errorData: ErrorData = ErrorData(errorRes)
                        handleError(errorData)
                        connectToConferenceJob?.cancel()
                        _state.update {
                            it.copy(connectingToQuickConf = false)
                        }
                    }
                }
            }

            // Reached only if no connection response cancels this job in time
            delay(10.seconds)
            quickConfStartJob.cancel()
            _state.update {
                it.copy(connectingToQuickConf = false)
            }

            handleError(
                ErrorData(
                    R.string.conference_connection_error
                )
            )
        }
    }

    /**
     * Only 400, 403 and 500 have their own messages; every other code gets the generic
     * quick-conference text.
     */
    @StringRes
    private fun resolveHttpCode(httpCode: Int) =
        when (httpCode) {
            400 -> R.string.main_quick_conf_err_400
            403 -> R.string.main_quick_conf_err_403
            500 -> R.string.main_quick_conf_err_500
            else -> R.string.main_quick_conf_err
        }

    /**
     * In chief-room mode every event is enabled. Otherwise, at now 10:00:00 (36000 s), a start of
     * 10:04 (36240 s) gives 240 < 300 and is enabled, while 10:06 gives 360 and is not. Events
     * that have already started give negative values and stay enabled.
     */
    private fun calculateEnabled(now: LocalTime, startAt: LocalTime): Boolean {
        return if (_state.value.settings.isChiefRoomEnabled) {
            true
        } else {
            // Counted in seconds of the day: startAt.minusMinutes(5) wraps to the previous evening
            // for an event that starts in the first five minutes of the day.
            startAt.toSecondOfDay() - now.toSecondOfDay() < 5 * 60
        }
    }

    /**
     * Reverses getMainScreenMailEvent. conferenceLink goes into dionConferenceId, so for events
     * without an id it carries the location or the fixed event address instead.
     */
    private fun getMailEventInfo(event: MainScreenMailEvent) =
        MailEventInfo(
            id = event.id,
            organizer = event.organizer,
            subject = event.subject,
            startAt = event.startAt,
            endAt = event.endAt,
            location = event.location,
            dionConferenceId = event.conferenceLink,
            slug = event.slug
        )
}
