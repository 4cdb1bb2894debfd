/*
 * Defines the closed set of messages the socket layer reports: call lifecycle events, speaker
 * arrivals and departures, camera, mic and volume state, PIN prompts, conference connect and
 * disconnect, participant lists, connection state and errors. Because the base class is sealed, a
 * `when` over a response can cover every subtype without an else branch.
 */
package tech.sylelix.dion.rooms.tcca.socket.message

import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker
import tech.sylelix.dion.rooms.tcca.socket.SocketConnectionState

sealed class SocketResponse {
    data class CallTimeoutResponse(val callId: String) : SocketResponse()
    data class CallEndedResponse(val callId: String) : SocketResponse()
    data class SpeakerJoinedResponse(val speaker: Speaker) : SocketResponse()
    /**
     * A departing speaker is identified only by a session ID string, not by a full Speaker.
     */
    data class SpeakerLeftResponse(val sessionID: String) : SocketResponse()
    data class CallConnectedResponse(val callId: String) : SocketResponse()
    data class CallDeclineResponse(val callId: String) : SocketResponse()
    data class CallAcceptedResponse(val callId: String) : SocketResponse()
    data class CameraStateChange(val isEnabled: Boolean) : SocketResponse()
    data class MicStateChange(val isEnabled: Boolean) : SocketResponse()
    /**
     * Volume is carried as a String here, as in ConferenceConnected, and is not parsed in this
     * file.
     */
    data class VolumeChangedResponse(val volume: String) : SocketResponse()
    data class PinCodeResponse(
        val pinCodeState: PinCodeState,
        val connectedSlug: String = ""
    ) : SocketResponse() {
        enum class PinCodeState {
            NEED_PIN_CODE,
            WRONG_PIN_CODE,
            LAST_TRY,
            ACCOUNT_BANNED,
            DEFAULT
        }
    }

    data class ConferenceConnected(
        val isCameraEnabled: Boolean,
        val isMicEnabled: Boolean,
        val slug: String,
        val eventId: String,
        val sessionId: String,
        val volume: String
    ) : SocketResponse()

    /**
     * Every field has a default, so this can be built with no arguments, and eventId may be null,
     * unlike in ConferenceConnected.
     */
    data class ConferenceDisconnected(
        val isCameraEnabled: Boolean = false,
        val isMicEnabled: Boolean = false,
        val eventId: String? = null,
        val slug: String = "",
        val isDisconnectedByModerator: Boolean = false
    ) : SocketResponse()

    data class ParticipantListResponse(val participantList: List<Speaker>) : SocketResponse()
    data class SocketConnectionStateResponse(val state: SocketConnectionState) : SocketResponse()
    data class Error(val message: String) : SocketResponse()
}
