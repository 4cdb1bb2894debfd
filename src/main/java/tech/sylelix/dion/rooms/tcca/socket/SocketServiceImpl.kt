/*
 * Keeps one conference-control WebSocket alive and turns its events into observable state.
 * initialize stores the endpoint and identity, and start builds an OkHttp socket and a
 * WebSocketClient that carries the default room parameters. A single collector coroutine then
 * dispatches each SocketResponse: connection-state changes drive the connect and associate
 * handshake, the ping loop and the reconnect loop; conference events update socketState; speaker
 * events update speakersState; the rest go to socketResponseFlow. Commands through send,
 * connectToConference and disconnectFromConference are refused while the state is OFF, OPEN or
 * CONNECTED. start always stops a live socket before it builds a new one.
 */
package tech.sylelix.dion.rooms.tcca.socket

import android.os.Build
import android.util.Log
import com.example.tcca.data.DeviceInfoManager
import okhttp3.OkHttpClient
import okhttp3.Request
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker
import tech.sylelix.dion.rooms.tcca.domain.repository.DrcsRepository
import tech.sylelix.dion.rooms.tcca.socket.message.JsonMessage
import tech.sylelix.dion.rooms.tcca.socket.message.RequestMessage
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse
import tech.sylelix.dion.rooms.tcca.util.removeSlashInTheEnd

private const val WSS_POSTFIX_PATH = "/wss/jsonrpc"
private const val LOG_TAG = "web-socket-service"
private const val WS_ERROR_NOT_INITIALIZED = "Socket service not initialized!"
private const val WS_ERROR_NOT_AVAILABLE = "Socket service not available!"

private const val DEVICE_ID = "android-kotlin-dev"
/**
 * Device details read from the platform build info and reported to drcsRepository each time the
 * socket opens.
 */
private val VERSION_OS = Build.VERSION.RELEASE
private val DEVICE_BRAND = Build.BRAND
private val DEVICE_MODEL = Build.MODEL
private const val DEVICE_OS = "Android"
private const val DEVICE_TYPE = "Controller"
private const val VERSION_APP = "release-2024-08-20.607"

@Singleton
class SocketServiceImpl @Inject constructor(
    private val drcsRepository: DrcsRepository,
    private val messageIdCounter: MessageIdCounter,
    private val deviceInfo: DeviceInfoManager
) : SocketServiceApi {
    /**
     * Set only by initialize; start and isSocketNotReady refuse to work until it is true, which
     * also guards the lateinit fields below.
     */
    private var initialized = false
    private var isChiefRoomEnabled = false

    /**
     * Each job reference doubles as a guard: a non-null value stops a second copy from being
     * launched, so every cancel is followed by resetting it to null.
     */
    private var pingWatchDogJob: Job? = null
    private var reconnectingWSJob: Job? = null
    private var handlingSocketResponseJob: Job? = null

    /**
     * No replay or buffer, so emit suspends the collector until every current subscriber takes the
     * value, and anything emitted while nobody subscribes is dropped.
     */
    private val _socketResponseFlow = MutableSharedFlow<SocketResponse>()
    override val socketResponseFlow = _socketResponseFlow.asSharedFlow()

    /**
     * Current conference participants, built from participant-list, joined and left events and
     * emptied when a conference disconnect is handled.
     */
    private val _speakersState = MutableStateFlow<Set<Speaker>>(emptySet())
    override val speakersState = _speakersState.asStateFlow()

    private val _socketState = MutableStateFlow(SocketState())
    override val socketState = _socketState

    /**
     * Filled by initialize; reading any of them before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wssUrl: String
    private lateinit var roomId: String
    private lateinit var defaultSlug: String
    private lateinit var dionRoomId: String

    /**
     * Replaced on every successful start; stop checks isInitialized before closing because start
     * may never have built one.
     */
    private lateinit var webSocketClient: WebSocketClient

    /**
     * True unless disconnectFromConference has just asked to leave; read when a
     * ConferenceDisconnected arrives to mark it as local or not, then reset to true.
     */
    private var isDisconnectedByModerator: Boolean = true

    override fun initialize(
        drcsUrl: String,
        roomId: String,
        defaultSlug: String,
        ownerId: String,
        isChiefRoomEnabled: Boolean
    ) {
        Log.d(LOG_TAG, "Socket initialization started")

        // Maps the http and https scheme text to ws and wss and appends the JSON-RPC path; replace
        // acts on every occurrence, and removeSlashInTheEnd runs before the path is added.
        this.wssUrl =
            drcsUrl.replace("https://", "wss://")
                .replace("http://", "ws://").removeSlashInTheEnd() + WSS_POSTFIX_PATH
        this.roomId = roomId
        this.defaultSlug = defaultSlug
        // The ownerId argument becomes dionRoomId, which is sent as a default parameter on every
        // request.
        this.dionRoomId = ownerId
        this.isChiefRoomEnabled = isChiefRoomEnabled
        initialized = true

        Log.d(LOG_TAG, "Socket initialization finished")
    }

    override fun start(
        needReconnect: Boolean,
        onOpenAction: () -> Unit,
        onOffAction: () -> Unit
    ): Boolean {
        Log.d(LOG_TAG, "Socket starting...")
        if (!initialized) {
            Log.e(LOG_TAG, WS_ERROR_NOT_INITIALIZED)
            return false
        }

        // Any live socket is torn down first, so only one collector and one ping loop exist at a
        // time.
        if (_socketState.value.socketConnectionState != SocketConnectionState.OFF) {
            stop()
        }

        val socketListener: SocketListener
        // newWebSocket connects asynchronously and reports later connection failures to the
        // listener, so this catch only sees errors raised while building the request or the
        // socket, such as a malformed URL.
        val webSocket = try {
            val request: Request = Request.Builder().url(wssUrl).build()
            val client = OkHttpClient()
            socketListener = SocketListener()
            client.newWebSocket(request, socketListener).also {
                // Work already submitted, including this connection attempt, still runs after
                // shutdown; the client accepts no new calls, and each start creates its own
                // client.
                client.dispatcher.executorService.shutdown()
            }
        } catch (e: Exception) {
            // startReconnecting acts only when the state is OFF, which holds here because stop ran
            // above or the state already was OFF.
            if (needReconnect) startReconnecting()
            return false
        }

        // Every RequestMessage sent through this client carries these parameters; roomType is
        // private only when isChiefRoomEnabled was true at initialize.
        webSocketClient = WebSocketClient(
            webSocketDelegate = webSocket,
            messageIdCounter = messageIdCounter,
            defaultParams = mapOf(
                "roomId" to roomId,
                "dionRoomId" to dionRoomId,
                "deviceType" to DEVICE_TYPE,
                "deviceId" to deviceInfo.deviceId,
                "slug" to defaultSlug,
                "roomType" to if (isChiefRoomEnabled)
                    "private"
                else
                    "public"
            )
        )

        // Skipped if a collector is still running; the stop call above clears it whenever a
        // previous socket existed.
        startHandlingSocketResponse(
            webSocketClient = webSocketClient,
            socketResponseFlow = socketListener.getSocketResponseFlow(),
            onOpenAction = onOpenAction,
            onOffAction = onOffAction
        )

        Log.d(LOG_TAG, "Socket started")

        return true
    }

    private fun startHandlingSocketResponse(
        webSocketClient: WebSocketClient,
        socketResponseFlow: SharedFlow<SocketResponse>,
        onOpenAction: () -> Unit,
        onOffAction: () -> Unit
    ) {
        if (handlingSocketResponseJob != null) return
        // The collector runs in its own scope until stop cancels it; each emit inside it pauses
        // the loop until subscribers take the value.
        handlingSocketResponseJob = CoroutineScope(Dispatchers.IO).launch {
            socketResponseFlow.collect { response ->
                when (response) {
                    is SocketResponse.SocketConnectionStateResponse -> {
                        handleStateResponse(
                            webSocketClient = webSocketClient,
                            response = response,
                            onOpenAction = onOpenAction,
                            onOffAction = onOffAction
                        )
                    }

                    is SocketResponse.ConferenceConnected -> {
                        Log.w(LOG_TAG, "Conference connected: connectedSlug=${response.slug}, requestedSlug=${_socketState.value.slug}. Socket state = ${_socketState.value.socketConnectionState}")
                        // The server's slug wins: a mismatch is only logged, and socketState takes
                        // response.slug.
                        if (response.slug != _socketState.value.slug) {
                            Log.w(LOG_TAG, "Connected slug does not match requested slug! connectedSlug=${response.slug}, requestedSlug=${_socketState.value.slug}")
                        }
                        _socketState.update {
                            it.copy(
                                socketConnectionState = SocketConnectionState.IN_CONFERENCE,
                                slug = response.slug,
                                eventId = response.eventId,
                                isMicOn = response.isMicEnabled,
                                isCameraOn = response.isCameraEnabled,
                                sessionId = response.sessionId
                            )
                        }
                        _socketResponseFlow.emit(response)
                    }

                    is SocketResponse.ConferenceDisconnected -> {
                        if (response.slug != _socketState.value.slug) {
                            Log.w(LOG_TAG, "Disconnected slug does not match requested slug! disconnectedSlug=${response.slug}, requestedSlug=${_socketState.value.slug}")
                        }
                        _socketState.update {
                            it.copy(
                                socketConnectionState = SocketConnectionState.ASSOCIATED,
                                isMicOn = false,
                                isCameraOn = false
                            )
                        }
                        // The forwarded event carries the locally stored slug instead of the
                        // server's, plus the moderator flag; the flag is reset only after emit, so
                        // it still holds the value set by disconnectFromConference.
                        _socketResponseFlow.emit(
                            response.copy(
                                slug = _socketState.value.slug,
                                isDisconnectedByModerator = isDisconnectedByModerator
                            )
                        )

                        isDisconnectedByModerator = true

                        // Leaving a conference ends its participant list, so the speaker set is
                        // emptied.
                        removeAllSpeakers()
                    }

                    is SocketResponse.MicStateChange -> {
                        _socketState.update {
                            it.copy(isMicOn = response.isEnabled)
                        }
                        _socketResponseFlow.emit(response)
                    }

                    is SocketResponse.CameraStateChange -> {
                        _socketState.update {
                            it.copy(isCameraOn = response.isEnabled)
                        }
                        _socketResponseFlow.emit(response)
                    }

                    is SocketResponse.PinCodeResponse -> {
                        // Pin code replies are tagged with the slug the service believes it is in.
                        _socketResponseFlow.emit(
                            response.copy(connectedSlug = _socketState.value.slug)
                        )
                    }

                    is SocketResponse.ParticipantListResponse -> {
                        // Speaker events only update speakersState and are not forwarded to
                        // socketResponseFlow.
                        addSpeakers(*response.participantList.toTypedArray())
                    }

                    is SocketResponse.SpeakerJoinedResponse -> {
                        addSpeakers(response.speaker)
                    }

                    is SocketResponse.SpeakerLeftResponse -> {
                        removeSpeaker(sessionID = response.sessionID)
                    }

                    else -> {
                        _socketResponseFlow.emit(response)
                    }
                }
            }
        }
    }

    /**
     * Reacts to connection-state events. OFF and CONNECTED both emit a synthetic
     * ConferenceDisconnected when the state was IN_CONFERENCE; it goes straight to subscribers, so
     * unlike a server disconnect it neither clears the speakers nor sets ASSOCIATED.
     */
    private suspend fun handleStateResponse(
        webSocketClient: WebSocketClient,
        response: SocketResponse.SocketConnectionStateResponse,
        onOpenAction: () -> Unit,
        onOffAction: () -> Unit
    ) {
        Log.w(LOG_TAG, "handleStateResponse: response = $response, socket state = ${response.state}")

        when (response.state) {
            SocketConnectionState.OFF -> {
                onOffAction()
                if (_socketState.value.socketConnectionState == SocketConnectionState.IN_CONFERENCE) {
                    _socketResponseFlow.emit(
                        SocketResponse.ConferenceDisconnected(slug = _socketState.value.slug)
                    )
                }
                // The state must be OFF before startReconnecting runs, because its guard only
                // launches the retry loop from OFF.
                _socketState.update {
                    it.copy(socketConnectionState = SocketConnectionState.OFF)
                }
                startReconnecting()
                return
            }

            SocketConnectionState.OPEN -> {
                _socketState.update {
                    it.copy(socketConnectionState = SocketConnectionState.OPEN)
                }
                // The socket is up, so any retry loop is cancelled; otherwise it would keep
                // stopping and restarting a working socket every 5 seconds.
                stopReconnecting()

                // Handshake order: connect with fixed id 0, then CONNECTED is set at once without
                // waiting for a reply, then associate. Both go straight through webSocketClient,
                // because the service's own send refuses requests while the state is CONNECTED.
                webSocketClient.send(
                    JsonMessage(
                        id = 0,
                        method = "connect"
                    )
                )

                _socketState.update {
                    it.copy(socketConnectionState = SocketConnectionState.CONNECTED)
                }

                // Runs in a separate coroutine so a slow repository call holds up neither the
                // handshake nor the collector.
                CoroutineScope(Dispatchers.IO).launch {
                    drcsRepository.sendMonitoringInfo(
                        operatingSystem = DEVICE_OS,
                        versionOS = VERSION_OS,
                        deviceRam = deviceInfo.ramInfo,
                        deviceBrand = DEVICE_BRAND,
                        deviceModel = DEVICE_MODEL,
                        versionApp = VERSION_APP
                    )
                }

                // Not launched while an earlier ping loop exists; stop clears it, so each new
                // socket gets a fresh loop bound to its own client.
                startPingWatchDogJob(webSocketClient = webSocketClient)

                webSocketClient.send(
                    RequestMessage(
                        "associate"
                    )
                )

                onOpenAction()
            }

            SocketConnectionState.CONNECTED -> {
                if (_socketState.value.socketConnectionState == SocketConnectionState.IN_CONFERENCE) {
                    _socketResponseFlow.emit(
                        SocketResponse.ConferenceDisconnected(slug = _socketState.value.slug)
                    )
                }
                _socketState.update {
                    it.copy(socketConnectionState = SocketConnectionState.CONNECTED)
                }
            }

            else -> {
                // Any other state is copied into socketState unchanged.
                _socketState.update {
                    it.copy(socketConnectionState = response.state)
                }
            }
        }
    }

    override fun connectToConference(mailEventInfo: MailEventInfo): Boolean {
        // An empty event slug falls back to defaultSlug. The event and slug are stored before
        // connect runs, so they change even when the socket is not ready and false is returned;
        // isTempConference keeps its previous value.
        val connectedSlug = mailEventInfo.slug.ifEmpty { defaultSlug }
        _socketState.update {
            it.copy(
                mailEventInfo = mailEventInfo,
                slug = connectedSlug
            )
        }
        return connect(connectedSlug)
    }

    override fun connectToConference(slug: String, isTempConference: Boolean): Boolean {
        // An empty slug falls back to the default slug. Any stored mail event info is
        // cleared, because this connection is not tied to an event.
        val connectedSlug = slug.ifEmpty { defaultSlug }
        _socketState.update {
            it.copy(
                mailEventInfo = null,
                slug = connectedSlug,
                isTempConference = isTempConference
            )
        }
        return connect(connectedSlug)
    }

    /**
     * A true result only means the frame was handed to the socket; the actual join shows up later
     * as ConferenceConnected.
     */
    private fun connect(slug: String): Boolean {
        if (isSocketNotReady()) return false

        return webSocketClient.send(
            request = RequestMessage(
                "connect",
                Pair("slug", slug)
            )
        )
    }

    /**
     * Refused before initialize and while the state is OFF, OPEN or CONNECTED.
     */
    override fun send(request: RequestMessage): Boolean {
        if (isSocketNotReady()) return false

        return webSocketClient.send(
            request = request
        )
    }

    override fun disconnectFromConference(): Boolean {
        if (isSocketNotReady()) return false

        // Marks the coming disconnect as local; if the send fails, the flag stays false until the
        // next ConferenceDisconnected resets it.
        isDisconnectedByModerator = false
        return webSocketClient.send(
            RequestMessage(
                "disconnect",
                Pair("slug", _socketState.value.slug)
            )
        )
    }

    /**
     * No readiness check here, and start must already have built webSocketClient.
     */
    override fun requestSpeakers(): Boolean = webSocketClient.requestSpeakers()

    override fun isInitialized(): Boolean = initialized

    /**
     * The state goes OFF before teardown; reconnectingWSJob is left running, which lets the retry
     * loop call stop and start between attempts.
     */
    override fun stop() {
        Log.d(LOG_TAG, "Socket stopping...")
        _socketState.update { it.copy(socketConnectionState = SocketConnectionState.OFF) }
        pingWatchDogJob?.cancel()
        pingWatchDogJob = null
        if (::webSocketClient.isInitialized) {
            // 1000 is the normal-closure status code of the WebSocket protocol.
            webSocketClient.close(1000, "Do not need connection anymore.")
        }
        handlingSocketResponseJob?.cancel()
        handlingSocketResponseJob = null
    }

    private fun startReconnecting() {
        // Allows at most one retry loop, started only from OFF; stopReconnecting, which the OPEN
        // handler calls, ends it.
        if (reconnectingWSJob == null && _socketState.value.socketConnectionState == SocketConnectionState.OFF) {
            reconnectingWSJob = CoroutineScope(Dispatchers.IO).launch {
                while (this.isActive) {
                    delay(5.seconds)
                    Log.d(LOG_TAG, "Trying reconnect")
                    // start runs with its defaults here, so needReconnect is false and the open
                    // and off actions do nothing; callbacks given to the first start are not
                    // called after a reconnect, and a failed attempt just waits for the next turn.
                    stop()
                    start()
                }
            }
        }
    }

    private fun stopReconnecting() {
        reconnectingWSJob?.cancel()
        reconnectingWSJob = null
    }

    private fun startPingWatchDogJob(
        webSocketClient: WebSocketClient,
        duration: Duration = 5.seconds
    ) {
        if (pingWatchDogJob != null) return
        pingWatchDogJob = CoroutineScope(Dispatchers.IO).launch {
            while (this.isActive) {
                delay(duration)
                // Every ping uses fixed id 1. The send result is ignored, so the loop keeps
                // running on a closed socket until stop cancels it.
                webSocketClient.send(
                    JsonMessage(
                        id = 1, method = "ping"
                    )
                )
            }
        }
    }

    /**
     * Ready means initialized and in a state other than OFF, OPEN or CONNECTED; a socket that has
     * just finished the handshake sits in CONNECTED and is refused until a later state response
     * moves it on.
     */
    private fun isSocketNotReady(): Boolean {
        if (!initialized) {
            Log.e(LOG_TAG, WS_ERROR_NOT_INITIALIZED)
            return true
        }
        if (setOf(
                SocketConnectionState.OFF,
                SocketConnectionState.OPEN,
                SocketConnectionState.CONNECTED
            ).contains(_socketState.value.socketConnectionState)
        ) {
            Log.e(LOG_TAG, WS_ERROR_NOT_AVAILABLE)
            return true
        }
        return false
    }

    /**
     * Set union, so a speaker equal to one already present is not added twice.
     */
    private fun addSpeakers(vararg speaker: Speaker) {
        _speakersState.update { speakers ->
            speakers + speaker
        }
    }

    /**
     * Drops every speaker with that session id; an unknown id yields an equal set, which StateFlow
     * does not emit again.
     */
    private fun removeSpeaker(sessionID: String) {
        _speakersState.update { speakers ->
            speakers.filterNot { speaker ->
                speaker.sessionID == sessionID
            }.toSet()
        }
    }

    private fun removeAllSpeakers() {
        _speakersState.update { emptySet() }
    }
}
