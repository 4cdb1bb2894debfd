/*
 * Drives the conference screen. It seeds state from saved conference JSON, runs collectors on
 * settings and socket flows, polls today's time slots every five seconds, and turns screen actions
 * into socket requests. Volume, microphone and camera requests each wait up to ten seconds for a
 * reply and apply the reported value; if no reply comes, they report a connection error. Socket
 * message collection starts only with OnActionStart and stops itself on ConferenceDisconnected.
 * Ending the event arms a 30-second error timeout, and that collector cancels it.
 */
package tech.sylelix.dion.rooms.tcca.presentation.screen.conference

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.sylelix.dion.rooms.tcca.R
import tech.sylelix.dion.rooms.tcca.core.ErrorData
import tech.sylelix.dion.rooms.tcca.core.ErrorHandler
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository
import tech.sylelix.dion.rooms.tcca.domain.storage.ConferenceDataStorage
import tech.sylelix.dion.rooms.tcca.domain.uc.ContactPaginationSearchUseCase
import tech.sylelix.dion.rooms.tcca.domain.uc.SpeakerPaginationSearchUseCase
import tech.sylelix.dion.rooms.tcca.presentation.navigation.Router
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.Action
import tech.sylelix.dion.rooms.tcca.presentation.screen.common.BaseViewModel
import tech.sylelix.dion.rooms.tcca.socket.SocketConnectionState
import tech.sylelix.dion.rooms.tcca.socket.SocketServiceApi
import tech.sylelix.dion.rooms.tcca.socket.message.RequestMessage
import tech.sylelix.dion.rooms.tcca.util.toControllerRepresent
import tech.sylelix.dion.rooms.tcca.util.toVisionRepresent

/**
 * The volume bounds are in controller representation; onVolumeChanged clamps its target to them,
 * so repeated clicks never go past 0 or 100.
 */
const val MIN_VOLUME_VALUE = 0
const val MAX_VOLUME_VALUE = 100
/**
 * Searches run only when the text has at least this many characters; "an" just clears the results,
 * while "ann" triggers a search.
 */
const val MIN_LENGTH_SEARCH_STRING_VALUE = 3

private const val TAG = "ConferenceViewModel"

class ConferenceViewModel @Inject constructor(
    internal val socketServiceApi: SocketServiceApi,
    internal val conferenceDataStorage: ConferenceDataStorage,
    private val settingsDataStoreManager: SettingsDataStoreManager,
    internal val router: Router,
    private val repository: DrcsRepository,
    private val searchSpeakersResult: SpeakerPaginationSearchUseCase,
    private val searchContactsResult: ContactPaginationSearchUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val gson: Gson,
    errorHandler: ErrorHandler
) : BaseViewModel<ConferenceScreenAction, ConferenceState>(errorHandler, ConferenceState()) {

    /**
     * Holds the socket-response collection launched by observeMessageFlow.
     */
    private var collectMessageJob: Job? = null
    /**
     * Lets startFetchingTimeSlots skip a second launch while polling is active, and lets
     * onActionStop cancel it.
     */
    private var fetchingTimeSlotsJob: Job? = null
    private var fetchNextEventJob: Job? = null
    private var debounceJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Internal so ConferenceMessageCollector can cancel the end-of-event timeout when the
     * disconnect is confirmed.
     */
    internal var disconnectJob: Job? = null

    /**
     * Used only by the polling loop, which holds the lock until its job is cancelled, so two
     * polling loops cannot run their bodies at once.
     */
    private val mutex = Mutex()
    /**
     * Empty until getOwnerId loads it from settings; contact searches pass whatever value is
     * present when they run.
     */
    private var ownerId = ""
    /**
     * Target volume in controller representation. Clicks add to it before the debounced request,
     * and each volume reply resets it to the reported value.
     */
    private var expectedChangeVolume = 0

    /**
     * fetchConferenceData runs synchronously first, so slug, sessionId and volume are set before
     * any launched coroutine reads them.
     */
    init {
        fetchConferenceData()
        getWifiData()
        getSelectedImageIndex()
        checkSocketConnectionStatus()
        observeMailEventInfo()
        observeSpeakersState()
        startFetchingTimeSlots()
        getOwnerId()
    }

    /**
     * The volume buttons move the target by 10 in controller representation per click.
     */
    override fun onAction(action: Action) {
        when (action) {
            is ConferenceScreenAction.GoToMainScreen -> goToMainScreen(action.isDisconnected)
            is ConferenceScreenAction.CameraStateChange -> cameraStateChange(action.isEnabled)
            is ConferenceScreenAction.MicStateChange -> micStateChange(action.isEnabled)
            is ConferenceScreenAction.OnEndOfMeetingClick -> handleEndOfEventClick()
            is ConferenceScreenAction.CloseExitDialog -> openExitDialog(isOpen = false)
            is ConferenceScreenAction.OpenExitDialog -> openExitDialog(isOpen = true)
            is ConferenceScreenAction.OnActionStart -> onActionStart()
            is ConferenceScreenAction.OnActionStop -> onActionStop()
            is ConferenceScreenAction.GoToShareScreen -> goToShareScreen()
            is ConferenceScreenAction.OnOpenParticipantList -> onOpenParticipantList(action.value)
            is ConferenceScreenAction.OnShowSearchResult -> onShowSearchResult(action.value)
            is ConferenceScreenAction.OnParticipantSearchValueChange -> onParticipantSearchValueChange(action.value)
            is ConferenceScreenAction.TabIndexValueChange -> onTabIndexUpdate(action.value)
            is ConferenceScreenAction.OnLoadNextParticipants -> loadNextParticipants()
            is ConferenceScreenAction.OnLoadNextSearchedSpeakers -> loadNextSearchedSpeakers(action.eventId, action.searchString)
            is ConferenceScreenAction.OnLoadNextSearchedContacts -> loadNextSearchedContacts(action.searchString)
            is ConferenceScreenAction.OnCallUser -> call(action.contact)
            is ConferenceScreenAction.DeclineCall -> declineEnd()
            is ConferenceScreenAction.OnIncreaseVolumeClick -> onVolumeChanged(10)
            is ConferenceScreenAction.OnDecreaseVolumeClick -> onVolumeChanged(-10)
            is ConferenceScreenAction.TurnOnVolume -> turnOnVolume()
            is ConferenceScreenAction.TurnOffVolume -> turnOffVolume()
        }
    }

    /**
     * Takes only the first settings emission, so later changes to ownerId are not picked up by
     * this view model.
     */
    private fun getOwnerId() {
        viewModelScope.launch(Dispatchers.IO) {
            val settings = settingsDataStoreManager.getSettings().first()
            ownerId = settings.ownerId
        }
    }

    /**
     * Does nothing when no conferenceData entry exists, leaving default state.
     * expectedChangeVolume gets the same converted value as currentVolume, so the first click
     * steps from the real volume.
     */
    private fun fetchConferenceData() {
        savedStateHandle.get<String>("conferenceData")?.let {
            val conferenceData = gson.fromJson(it, ConferenceConnectedData::class.java)
            expectedChangeVolume = conferenceData.volume.toControllerRepresent()
            _state.update {  state ->
                state.copy(
                    slug = conferenceData.slug,
                    currentVolume = conferenceData.volume.toControllerRepresent(),
                    sessionId = conferenceData.sessionId
                )
            }
        }
    }

    private fun openExitDialog(isOpen: Boolean){
        _state.update { state ->
            state.copy(
                isExitDialogOpen = isOpen
            )
        }
    }

    /**
     * Collects for the life of viewModelScope, handing every settings emission to
     * WifiDataCollector.
     */
    private fun getWifiData() {
        viewModelScope.launch(Dispatchers.IO) {
            settingsDataStoreManager.getSettings().collect(WifiDataCollector(this@ConferenceViewModel))
        }
    }

    private fun getSelectedImageIndex() {
        viewModelScope.launch(Dispatchers.IO) {
            settingsDataStoreManager.getBackgroundIndex().collect(
                SelectedImageIndexCollector(this@ConferenceViewModel)
            )
        }
    }

    /**
     * Runs on the main dispatcher and keeps collecting socket state for as long as viewModelScope
     * lives.
     */
    private fun observeMailEventInfo() {
        viewModelScope.launch {
            socketServiceApi.socketState.collect(MailEventInfoCollector(this@ConferenceViewModel))
        }
    }

    private fun observeSpeakersState() {
        viewModelScope.launch {
            socketServiceApi.speakersState.collect(ConferenceSpeakersCollector(this@ConferenceViewModel))
        }
    }

    /**
     * Takes a single snapshot and can only set isConnected to true; it becomes false later only
     * through ConferenceMessageCollector.
     */
    private fun checkSocketConnectionStatus() = viewModelScope.launch {
        if (socketServiceApi.socketState.value.socketConnectionState != SocketConnectionState.OFF) {
            _state.update {
                it.copy(
                    isConnected = true
                )
            }
        }
    }

    /**
     * The launched coroutine passes its own scope to the collector so the collector can cancel
     * this collection. Each call overwrites collectMessageJob with the new job.
     */
    private fun observeMessageFlow() {
        collectMessageJob = viewModelScope.launch {
            socketServiceApi.socketResponseFlow.collect(
                ConferenceMessageCollector(this@ConferenceViewModel, this)
            )
        }
    }

    /**
     * CALL_ENDED is set locally by declineEnd; the other values come from socket responses.
     */
    enum class StatusCall{CALL_CONNECTED, CALL_ACCEPTED, CALL_DECLINED, CALL_TIME_OUT, CALL_ENDED}

    /**
     * Sets the status, keeps it visible for three seconds, then clears contact, status and callId
     * together. After an accepted call, the speaker search is rerun with the current search text
     * before the state is cleared.
     */
    internal suspend fun handleCallEventResponse(status: StatusCall){
        _state.update { it.copy(statusCall = status) }
        delay(3.seconds)
        if(status == StatusCall.CALL_ACCEPTED)
            searchSpeakers(state.value.searchTextValue)
        _state.update {
            it.copy(
                calledContact = null,
                statusCall = null,
                callId = null
            )
        }
    }

    enum class TabIndex(val index: Int) {
        ALL_TAB_INDEX(0),
        SPEAKERS_TAB_INDEX(1),
        CONTACTS_TAB_INDEX(2)
    }

    enum class TabsTitles(val title: String) {
        ALL("Все"),
        SPEAKERS("Участники"),
        CONTACTS("Контакты")
    }

    /**
     * Calling this while polling is active is a no-op, so onActionStart can call it again safely
     * after init.
     */
    private fun startFetchingTimeSlots() {
        if (fetchingTimeSlotsJob?.isActive == true) return

        // Refreshes today's time slots every 5 seconds until the job is cancelled
        fetchingTimeSlotsJob = viewModelScope.launch(Dispatchers.IO) {
            mutex.withLock {
                // The first fetch and every later one use the settings mail account as the room id
                // and today's date.
                val settings = settingsDataStoreManager.getSettings().first()
                var resource = repository.fetchTimeSlots(
                    roomId = settings.mailAccount,
                    date = LocalDate.now().toString()
                )

                while (true) {
                    if (resource is Resource.Success) {
                        val resultData = resource.data
                        val currentEvents = conferenceDataStorage.eventsList
                        fetchNextEvent()

                        // Saves only when the fetched list differs by equality from the stored
                        // one, so unchanged polls do not rewrite storage.
                        if (currentEvents != resultData) {
                            conferenceDataStorage.saveEventsList(resultData)
                        }
                    }
                    // On failure the stored list is kept as it is, and the loop still waits and
                    // retries.
                    if (resource is Resource.Error) {
                        Log.e(TAG, "Unable to update timeslots info!")
                    }

                    delay(5.seconds)
                    // Settings and date are read again on each tick, so a changed mail account or
                    // a new day applies to the next fetch.
                    resource = repository.fetchTimeSlots(
                        roomId = settingsDataStoreManager.getSettings().first().mailAccount,
                        date = LocalDate.now().toString()
                    )
                }
            }
        }
    }

    /**
     * Chooses the first stored event, in list order, that NextEventPredicate accepts for the
     * current time; with none, nextEvent becomes null. Each call replaces fetchNextEventJob.
     */
    private fun fetchNextEvent() {
        fetchNextEventJob = viewModelScope.launch(Dispatchers.IO) {
            val now = LocalTime.now()
            val predicate = NextEventPredicate(now)

            val event = conferenceDataStorage.eventsList
                .stream()
                .filter(predicate)
                .findFirst()
                .orElse(null)

            _state.update {
                it.copy(
                    nextEvent = event
                )
            }
        }
    }

    /**
     * Shared by goToMainScreen and ConferenceMessageCollector; it resets device flags and mail
     * event info but leaves slug, sessionId and volume in place.
     */
    internal fun disconnectFromEvent() {
        _state.update {
            it.copy(
                isCameraOn = false,
                isMicOn = false,
                mailEventInfo = null,
                isExitDialogOpen = false
            )
        }
    }

    /**
     * Refreshes mic, camera and event id from the socket snapshot, starts message collection, and
     * restarts polling if onActionStop stopped it.
     */
    private fun onActionStart() {
        loadCurrentDeviceState()
        observeMessageFlow()
        startFetchingTimeSlots()
    }

    private fun loadCurrentDeviceState() {
        _state.update {
            it.copy(
                isMicOn = socketServiceApi.socketState.value.isMicOn,
                isCameraOn = socketServiceApi.socketState.value.isCameraOn,
                eventId = socketServiceApi.socketState.value.eventId
            )
        }
    }

    /**
     * Stops polling and next-event lookup only; message collection and the other collectors keep
     * running.
     */
    private fun onActionStop() {
        fetchNextEventJob?.cancel()
        fetchNextEventJob = null
        fetchingTimeSlotsJob?.cancel()
        fetchingTimeSlotsJob = null
    }

    /**
     * Without a disconnect, the slug, session and volume are stored before leaving, with volume
     * converted back to vision representation, so the conference can be restored.
     */
    private fun goToMainScreen(isDisconnected: Boolean) {
        if (isDisconnected) {
            disconnectFromEvent()
        } else {
            conferenceDataStorage.saveCurrentConferenceData(
                slug = _state.value.slug,
                sessionId = _state.value.sessionId,
                volume = _state.value.currentVolume.toVisionRepresent()
            )
        }
        router.openMainScreen()
    }

    /**
     * Shows loading and asks the socket to disconnect. If no ConferenceDisconnected cancels
     * disconnectJob within 30 seconds, a connection error is reported and loading is cleared.
     */
    private fun handleEndOfEventClick() {
        _state.update {
            it.copy(
                eventLoading = true,
            )
        }
        disconnectJob = viewModelScope.launch {
            socketServiceApi.disconnectFromConference()
            delay(30.seconds)
            handleError(ErrorData(R.string.internet_connection_error))
            _state.update {
                it.copy(
                    eventLoading = false
                )
            }
        }
    }

    /**
     * Each click cancels the pending request, so only the target after 750 ms without clicks is
     * sent. For example, at 80, three quick +10 clicks give 90, 100 and then 110, which is clamped
     * to 100, and only 100 is sent.
     */
    private fun onVolumeChanged(value: Int) {
        debounceJob?.cancel()
        expectedChangeVolume += value
        expectedChangeVolume = expectedChangeVolume.coerceIn(MIN_VOLUME_VALUE, MAX_VOLUME_VALUE)
        // Debounces repeated clicks so only the final volume is sent
        debounceJob = viewModelScope.launch(Dispatchers.IO) {
            delay(750)
            sendChangeVolumeRequest(expectedChangeVolume.toVisionRepresent())
        }
    }

    /**
     * currentVolume is kept while muted (see the else branch in sendChangeVolumeRequest), so this
     * restores the level from before muting.
     */
    private fun turnOnVolume() {
        sendChangeVolumeRequest(_state.value.currentVolume.toVisionRepresent())
    }

    private fun turnOffVolume() {
        // Aligning the target with currentVolume makes the zero reply take the mute branch, which
        // keeps currentVolume unchanged.
        expectedChangeVolume = _state.value.currentVolume
        sendChangeVolumeRequest("0")
    }


    /**
     * Waits up to ten seconds for the next volume-changed response; on timeout it reports a
     * connection error and leaves the state untouched.
     */
    private fun sendChangeVolumeRequest(value: String) {
        viewModelScope.launch {
            socketServiceApi.send(
                request = RequestMessage(
                    methodName = "volume",
                    params = mapOf("value" to value)
                )
            )
            val volumeChangedResponse = withTimeoutOrNull(10.seconds) {
                awaitVolumeChangedResponse()
            } ?: run {
                handleError(ErrorData(R.string.internet_connection_error))
                return@launch
            }

            val newValue = volumeChangedResponse.volume.toControllerRepresent()

            // A zero reply whose target equals currentVolume means a mute. Example: at 40,
            // turnOffVolume sets the target to 40, the reply 0 only sets soundless, and 40 is
            // kept. Stepping down from 10 sets the target to 0 instead, so currentVolume becomes
            // 0.
            if (newValue != 0 || expectedChangeVolume != _state.value.currentVolume) {
                expectedChangeVolume = newValue
                _state.update {
                    it.copy(
                        currentVolume = newValue,
                        soundless = newValue == 0
                    )
                }
            } else {
                _state.update {
                    it.copy(
                        soundless = true
                    )
                }
            }
        }
    }

    /**
     * Sends the negation of isEnabled as a string, so true sends "false". The state then takes the
     * isEnabled reported in the reply, not the requested value.
     */
    private fun micStateChange(isEnabled: Boolean) {
        viewModelScope.launch {
            socketServiceApi.send(
                request = RequestMessage(
                    methodName = "mic_state_change",
                    params = mapOf("state" to (!isEnabled).toString())
                )
            )
            val micStateChange = withTimeoutOrNull(10.seconds) {
                awaitMicStateChange()
            } ?: run {
                handleError(ErrorData(R.string.internet_connection_error))
                return@launch
            }
            _state.update {
                it.copy(
                    isMicOn = micStateChange.isEnabled
                )
            }
        }
    }

    /**
     * Same round trip as micStateChange: negated flag out, reported camera state applied, and a
     * connection error after ten seconds without a reply.
     */
    private fun cameraStateChange(isEnabled: Boolean) {
        viewModelScope.launch {
            socketServiceApi.send(
                request = RequestMessage(
                    methodName = "cam_state_change",
                    params = mapOf("state" to (!isEnabled).toString())
                )
            )
            val cameraStateChange = withTimeoutOrNull(10.seconds) {
                awaitCameraStateChange()
            } ?: run {
                handleError(ErrorData(R.string.internet_connection_error))
                return@launch
            }
            _state.update {
                it.copy(
                    isCameraOn = cameraStateChange.isEnabled
                )
            }
        }
    }

    /**
     * Event id and slug come from the current socket state snapshot. calledContact is set right
     * away, while the call status arrives later through ConferenceMessageCollector.
     */
    private fun call(contact: Contact) {
        socketServiceApi.send(
            request = RequestMessage(
                methodName = "call",
                params = mapOf(
                    "event_id" to socketServiceApi.socketState.value.eventId,
                    "slug" to socketServiceApi.socketState.value.slug,
                    "user_id" to contact.id
                )
            )
        )
        _state.update {
            it.copy(
                calledContact = contact
            )
        }
    }

    /**
     * Does nothing until CallConnectedResponse has stored a callId. Otherwise it sends call_end
     * and marks the call CALL_ENDED locally.
     */
    private fun declineEnd(){
        _state.value.callId?.let {
            socketServiceApi.send(
                request = RequestMessage(
                    methodName = "call_end",
                    params = mapOf(
                        "call_id" to it
                    )
                )
            )
            _state.update {
                it.copy(
                    statusCall = StatusCall.CALL_ENDED,
                    callId = null
                )
            }
        }
    }

    /**
     * Stores the same slug, session and volume as goToMainScreen before opening the share screen
     * as still connected.
     */
    private fun goToShareScreen() {
        conferenceDataStorage.saveCurrentConferenceData(
            slug = _state.value.slug,
            sessionId = _state.value.sessionId,
            volume = _state.value.currentVolume.toVisionRepresent()
        )
        router.openShareScreen(slug = _state.value.slug, connectedToConference = true)
    }

    private fun onOpenParticipantList(value: Boolean) {
        _state.update {
            it.copy(
                showParticipantList = value
            )
        }
    }

    /**
     * The search text is cleared both when results are shown and when they are hidden.
     */
    private fun onShowSearchResult(value: Boolean) {
        _state.update {
            it.copy(
                showSearchResult = value,
                searchTextValue = ""
            )
        }
    }

    /**
     * Each keystroke cancels the pending search and empties both result lists. A search starts 500
     * ms after the last change, and only for text of at least the minimum length.
     */
    private fun onParticipantSearchValueChange(searchStringValue: String) {
        searchJob?.cancel()
        _state.update {
            it.copy(
                searchTextValue = searchStringValue,
                speakers = emptyList(),
                contacts = emptyList()
            )
        }
        if (searchStringValue.length >= MIN_LENGTH_SEARCH_STRING_VALUE) {
            searchJob = viewModelScope.launch {
                delay(500.milliseconds)
                // Both helpers launch in viewModelScope and return at once, so the two searches
                // run concurrently. Cancelling searchJob stops only the wait before them.
                searchSpeakers(searchStringValue)
                searchContacts(searchStringValue)
            }
        }
    }

    private fun onTabIndexUpdate(value: Int) {
        _state.update {
            it.copy(
                tabIndex = value
            )
        }
    }

    /**
     * eventId is read from state when called and sessionId from socket state inside the coroutine.
     * Success replaces the speaker list, while an error keeps the old list and sets only the
     * flags.
     */
    private fun searchSpeakers(searchString: String) {
        val eventId = _state.value.eventId
        viewModelScope.launch {
            val sessionId = socketServiceApi.socketState.value.sessionId
            when (val results = searchSpeakersResult.next(eventId, searchString, sessionId = sessionId)) {
                is Resource.Success -> _state.update {
                    it.copy(
                        speakers = results.data.toList(),
                        speakersNotFound = results.data.isEmpty(),
                        errorLoadingSpeakers = false
                    )
                }

                is Resource.Error -> {
                    results.failure
                    _state.update {
                        it.copy(
                            speakersNotFound = false,
                            errorLoadingSpeakers = true
                        )
                    }
                }
            }
        }
    }

    private fun loadNextParticipants() {
        // More participants are requested only once at least 50 are held; with 49, nothing is
        // sent.
        if (state.value.participants.size >= 50)
            socketServiceApi.requestSpeakers()
    }

    /**
     * Appends the next page to the existing speakers, and distinct drops duplicates by equality.
     * Error results are ignored.
     */
    private fun loadNextSearchedSpeakers(eventId: String, searchString: String) = viewModelScope.launch {
        val sessionId = socketServiceApi.socketState.value.sessionId
        val results = searchSpeakersResult.next(eventId, searchString, isInitialSearch = true, sessionId = sessionId)
        if (results is Resource.Success) _state.update { it.copy(speakers = (it.speakers + results.data).distinct()) }
    }

    /**
     * Same as loadNextSearchedSpeakers but for contacts, with the org id read from the first
     * settings emission and the current ownerId.
     */
    private fun loadNextSearchedContacts(searchString: String) = viewModelScope.launch {
        val orgId = settingsDataStoreManager.getSettings().first().orgId
        val results = searchContactsResult.next(searchString, isInitialSearch = true, ownerId, orgId)
        if (results is Resource.Success) _state.update { it.copy(contacts = (it.contacts + results.data).distinct()) }
    }

    /**
     * Success replaces the contact list and marks it not found when empty; an error keeps the old
     * list and sets errorLoadingContacts.
     */
    private fun searchContacts(searchString: String) {
        viewModelScope.launch {
            val orgId = settingsDataStoreManager.getSettings().first().orgId
            when (val results = searchContactsResult.next(searchString, ownerId = ownerId, orgId = orgId)) {
                is Resource.Success -> _state.update {
                    it.copy(
                        contacts = results.data.toList(),
                        contactsNotFound = results.data.isEmpty(),
                        errorLoadingContacts = false
                    )
                }

                is Resource.Error -> {
                    results.failure
                    _state.update {
                        it.copy(
                            contactsNotFound = false,
                            errorLoadingContacts = true
                        )
                    }
                }
            }
        }
    }
}
