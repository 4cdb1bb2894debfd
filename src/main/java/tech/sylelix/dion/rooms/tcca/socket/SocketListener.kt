package tech.sylelix.dion.rooms.tcca.socket

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.JsonPath
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import tech.sylelix.dion.rooms.tcca.socket.message.JsonMessage
import tech.sylelix.dion.rooms.tcca.socket.message.JsonResultMessage
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse
import tech.sylelix.dion.rooms.tcca.socket.message.SpeakerJsonResponse
import tech.sylelix.dion.rooms.tcca.socket.message.SpeakerLeftJsonResponse
import tech.sylelix.dion.rooms.tcca.socket.message.toDomain

private const val LOG_TAG = "web-socket-listener"

// PIN CODES
private const val WRONG_PIN_CODE = "41108"
private const val LAST_TRY = "41109"
private const val ACCOUNT_BANNED = "41110"

// JSON PATHS
private const val SPEAKERS_JSON_PATH = "\$.params.response.speakers"
private const val VOLUME_JSON_PATH = "\$.params.currentVolume"
private const val RESPONSE_JSON_PATH = "\$.params.response"
private const val CALL_ID_JSON_PATH = "\$.params.response.callId"

/**
 * Class containing all the logic for the WebSocket listener
 */
class SocketListener : WebSocketListener() {

    enum class MessageMethod(val methodName: String) {
        CONNECTION_LOST("drcs:notification:connection_lost"),
        CONNECTION_MATCH("drcs:notification:connection_match"),
        CONNECT("drcs:notification:connect"),
        DISCONNECT("drcs:notification:disconnect"),
        CAMERA_STATE_CHANGE("drcs:notification:camera_state_change"),
        MIC_STATE_CHANGE("drcs:notification:mic_state_change"),
        PIN_CODE_ENTER("drcs:notification:pin_code_enter"),
        SPEAKER_JOINED("drcs:notification:speaker_joined"),
        SPEAKER_LEFT("drcs:notification:speaker_left"),
        PARTICIPANT_LIST("drcs:notification:participant_list"),
        SPEAKERS("drcs:notification:speakers"),
        CALL_CONNECTED("drcs:notification:call_connected"),
        CALL_ACCEPTED("drcs:notification:call_accepted"),
        CALL_TIMEOUT("drcs:notification:call_timeout"),
        CALL_ENDED("drcs:notification:call_ended"),
        CALL_DECLINE("drcs:notification:call_declined"),

        VOLUME_CHANGED("drcs:notification:volume_changed"),
        ;

        companion object {
            /**
             * Returns null rather than throwing for unknown names, so new server methods are
             * reported as errors and do not crash the listener.
             */
            fun fromMethodName(methodName: String) = entries.firstOrNull { it.methodName == methodName }
        }
    }

    /**
     * One response is replayed, so the service's collector, which subscribes after the socket is
     * created, still sees an OPEN that came first. The 10-slot extra buffer lets emit continue
     * without waiting for slow collectors until 10 responses are queued.
     */
    private val _socketResponseFlow = MutableSharedFlow<SocketResponse>(
        replay = 1,
        extraBufferCapacity = 10
    )

    /**
     * Called when the WebSocket is opened, and notify the socket connection state
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        Log.d(LOG_TAG, "Socket listener open")
        emitResponse(
            SocketResponse.SocketConnectionStateResponse(
                state = SocketConnectionState.OPEN
            )
        )
    }

    /**
     * Called when the WebSocket is closing, and notify the socket connection state
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Log.d(LOG_TAG, "Socket listener closing")
        emitResponse(
            SocketResponse.SocketConnectionStateResponse(
                state = SocketConnectionState.OFF
            )
        )
    }

    /**
     * Called when the WebSocket is closed, and notify the socket connection state
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Log.d(LOG_TAG, "Socket listener closed")
        emitResponse(
            SocketResponse.SocketConnectionStateResponse(
                state = SocketConnectionState.OFF
            )
        )
    }

    /**
     * Called when a failure occurs, and notify the socket connection state
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.e(LOG_TAG, "Socket listener failure", t)
        emitResponse(
            SocketResponse.SocketConnectionStateResponse(
                state = SocketConnectionState.OFF
            )
        )
    }

    /**
     * Attempt to parse the JSON when a message is received and if it's valid with enums, emit the objects associated with the method
     * AND also check of it's a pong message and filter it, same with result and error ones.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        // Pong message
        if (isPongMessage(text)) return

        // Result with Success/Failure message
        if (isResultMessage(text)) return

        // Error message
        if (isErrorMessage(text)) return

        // If we reach that code, it's not a pong, result or error message, so we continue
        Log.d(LOG_TAG, "onMessage($text)")
        try {
            val method = JsonPath.read<String>(text, "$.method")
            // Unknown or missing method names give null from fromMethodName and land in the else
            // branch as an Error carrying the raw text.
            when (MessageMethod.fromMethodName(method)) {
                // A connection_lost notification maps to CONNECTED rather than OFF. The state enum
                // tells a plain socket connection apart from ASSOCIATED, which is set by
                // connection_match.
                MessageMethod.CONNECTION_LOST -> emitResponse(
                    SocketResponse.SocketConnectionStateResponse(SocketConnectionState.CONNECTED)
                )

                MessageMethod.CONNECTION_MATCH -> emitResponse(
                    SocketResponse.SocketConnectionStateResponse(SocketConnectionState.ASSOCIATED)
                )

                MessageMethod.CONNECT -> {
                    val jsonMessage = gson.fromJson(text, JsonMessage::class.java)
                    emitResponse(
                        SocketResponse.ConferenceConnected(
                            isCameraEnabled = jsonMessage.params?.get("cam_state")?.toBoolean() ?: false,
                            isMicEnabled = jsonMessage.params?.get("mic_state")?.toBoolean() ?: false,
                            slug = jsonMessage.params?.get("slug")!!,
                            eventId = jsonMessage.params?.get("event_id") ?: "",
                            sessionId = jsonMessage.params?.get("session_id") ?: "",
                            volume = jsonMessage.params?.get("volume_value") ?: "0",
                        )
                    )
                }

                MessageMethod.DISCONNECT -> {
                    val jsonMessage = gson.fromJson(text, JsonMessage::class.java)
                    emitResponse(
                        SocketResponse.ConferenceDisconnected(
                            isCameraEnabled = jsonMessage.params?.get("cam_state")?.toBoolean() ?: false,
                            isMicEnabled = jsonMessage.params?.get("mic_state")?.toBoolean() ?: false,
                            eventId = jsonMessage.params?.get("event_id"),
                            slug = jsonMessage.params?.get("slug")!!
                        )
                    )
                }

                MessageMethod.CAMERA_STATE_CHANGE -> {
                    emitResponse(
                        SocketResponse.CameraStateChange(
                            isEnabled = getParam(text, "cam_state")?.toBoolean() ?: false
                        )
                    )
                }

                MessageMethod.MIC_STATE_CHANGE -> {
                    emitResponse(
                        SocketResponse.MicStateChange(
                            isEnabled = getParam(text, "mic_state")?.toBoolean() ?: false
                        )
                    )
                }

                MessageMethod.PIN_CODE_ENTER -> {
                    val errorCode = getParam(text, "code")
                    emitResponse(
                        SocketResponse.PinCodeResponse(
                            pinCodeState = when (errorCode) {
                                WRONG_PIN_CODE -> SocketResponse.PinCodeResponse.PinCodeState.WRONG_PIN_CODE
                                LAST_TRY -> SocketResponse.PinCodeResponse.PinCodeState.LAST_TRY
                                ACCOUNT_BANNED -> SocketResponse.PinCodeResponse.PinCodeState.ACCOUNT_BANNED
                                else -> SocketResponse.PinCodeResponse.PinCodeState.NEED_PIN_CODE
                            }
                        )
                    )
                }

                // Both methods carry the speaker array at the same path, so they share one branch
                // and both produce a ParticipantListResponse.
                MessageMethod.PARTICIPANT_LIST,
                MessageMethod.SPEAKERS -> {
                    val speakerList: List<SpeakerJsonResponse> =
                        gson.fromJson(
                            gson.toJson(JsonPath.parse(text).read<Any>(SPEAKERS_JSON_PATH)),
                            object : TypeToken<List<SpeakerJsonResponse>>() {}.type
                        )

                    emitResponse(SocketResponse.ParticipantListResponse(speakerList.map { it.toDomain() }))
                }

                MessageMethod.SPEAKER_JOINED -> {
                    val speaker: SpeakerJsonResponse =
                        gson.fromJson(
                            gson.toJson(JsonPath.parse(text).read<Any>(RESPONSE_JSON_PATH)),
                            SpeakerJsonResponse::class.java
                        )
                    emitResponse(SocketResponse.SpeakerJoinedResponse(speaker = speaker.toDomain()))
                }

                MessageMethod.SPEAKER_LEFT -> {
                    val speaker: SpeakerLeftJsonResponse =
                        gson.fromJson(
                            gson.toJson(JsonPath.parse(text).read<Any>(RESPONSE_JSON_PATH)),
                            SpeakerLeftJsonResponse::class.java
                        )
                    emitResponse(SocketResponse.SpeakerLeftResponse(sessionID = speaker.sessionId))
                }

                MessageMethod.CALL_CONNECTED -> {
                    // read<Any> followed by toString accepts a callId sent as either a string or a
                    // number. A numeric id may come out in its number form, for example 5 rather
                    // than "5".
                    val callId = JsonPath.parse(text).read<Any>(CALL_ID_JSON_PATH).toString()
                    emitResponse(SocketResponse.CallConnectedResponse(callId = callId))
                }

                MessageMethod.CALL_ACCEPTED -> {
                    val callId = JsonPath.parse(text).read<Any>(CALL_ID_JSON_PATH).toString()
                    emitResponse(SocketResponse.CallAcceptedResponse(callId = callId))
                }

                MessageMethod.CALL_DECLINE -> {
                    val callId = JsonPath.parse(text).read<Any>(CALL_ID_JSON_PATH).toString()
                    emitResponse(SocketResponse.CallDeclineResponse(callId = callId))
                }

                MessageMethod.CALL_TIMEOUT -> {
                    val callId = JsonPath.parse(text).read<Any>(CALL_ID_JSON_PATH).toString()
                    emitResponse(SocketResponse.CallTimeoutResponse(callId = callId))
                }

                MessageMethod.CALL_ENDED -> {
                    val callId = JsonPath.parse(text).read<Any>(CALL_ID_JSON_PATH).toString()
                    emitResponse(SocketResponse.CallEndedResponse(callId = callId))
                }

                MessageMethod.VOLUME_CHANGED -> {
                    // The volume is passed on as a string in whatever form currentVolume had,
                    // numeric or textual.
                    val volumeValue = JsonPath.parse(text).read<Any>(VOLUME_JSON_PATH).toString()
                    emitResponse(SocketResponse.VolumeChangedResponse(volumeValue))
                }

                else -> {
                    Log.e(LOG_TAG, "Method $method not supported!")
                    emitResponse(SocketResponse.Error(text))
                }
            }
        } catch (ex: Exception) {
            // Only the exception message is logged. Any failure while parsing or mapping inside
            // the try block becomes an Error that carries the original text.
            Log.e(LOG_TAG, "Error: ${ex.message}")
            emitResponse(SocketResponse.Error(text))
        }
    }

    /**
     * When the message is received, gets one parameter of the JSON as string
     */
    private fun getParam(text: String, paramKey: String): String? {
        // The whole message is parsed again on every call. A message without params gives null,
        // which callers turn into false.
        val jsonMessage = gson.fromJson(text, JsonMessage::class.java)
        return jsonMessage.params?.get(paramKey)
    }

    /**
     * Get the flow socket
     */
    fun getSocketResponseFlow(): SharedFlow<SocketResponse> = _socketResponseFlow.asSharedFlow()

    /**
     * Emit a response
     */
    private fun emitResponse(response: SocketResponse) {
        // Emitted on the socket's own thread, which waits while the buffer is full, so responses
        // reach collectors in the order the socket delivered them.
        runBlocking {
            _socketResponseFlow.emit(response)
        }
    }

    /**
     * Check if it's the pong message
     */
    private fun isPongMessage(text: String): Boolean {
        // Parse failures here are swallowed and count as "not pong", so malformed text falls
        // through to the result and error checks rather than failing at this point.
        return try {
            val resultMessage = gson.fromJson(text, JsonResultMessage::class.java)
            "pong" == resultMessage.result?.value
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Check if it's a result message
     */
    private fun isResultMessage(text: String): Boolean {
        // Runs outside onMessage's try block, so text that is not a JSON object makes JSONObject
        // throw here and the exception leaves onMessage without an Error being emitted. Any
        // non-empty, non-null "result" field, success or failure, drops the message.
        val json = JSONObject(text)
        return !json.isNull("result") && json.optString("result").isNotEmpty()
    }

    /**
     * Check if it's an error message
     */
    private fun isErrorMessage(text: String) : Boolean {
        // Also outside the try block. optString returns "" when "error" is absent and "null" when
        // it is null, so only messages that carry an error reach the nested parse below.
        val json = JSONObject(text)
        val errorString = json.optString("error")
        if(!json.isNull("error") && errorString.isNotEmpty()) {
            // The error value is parsed again as a JSON object to read its "message", so a
            // plain-string error makes this JSONObject call throw.
            val errorMessage = JSONObject(errorString).optString("message")
            emitResponse(SocketResponse.Error(errorMessage))
            return true
        }
        return false
    }
}
