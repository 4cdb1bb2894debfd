/*
 * Declares the contract for a room controller's link to a JSON-RPC conference socket: initialize
 * supplies the endpoint and room identity, start opens the connection, and the conference calls
 * then act on it. Connection progress is read from socketState, other server events from
 * socketResponseFlow, and the current speakers from speakersState.
 */
package tech.sylelix.dion.rooms.tcca.socket

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker
import tech.sylelix.dion.rooms.tcca.socket.message.RequestMessage
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse

interface SocketServiceApi {
    val socketState: StateFlow<SocketState>
    val socketResponseFlow: SharedFlow<SocketResponse>
    val speakersState: StateFlow<Set<Speaker>>
    fun connectToConference(mailEventInfo: MailEventInfo): Boolean
    fun connectToConference(slug: String, isTempConference: Boolean = false): Boolean
    fun disconnectFromConference(): Boolean
    fun initialize(
        drcsUrl: String,
        roomId: String,
        defaultSlug: String,
        ownerId: String,
        isChiefRoomEnabled: Boolean
    )

    fun isInitialized(): Boolean
    /**
     * Callers must run initialize first; the two callbacks fire when the connection opens or
     * drops.
     */
    fun start(
        needReconnect: Boolean = false,
        onOpenAction: () -> Unit = {},
        onOffAction: () -> Unit = {}
    ): Boolean

    fun stop()
    fun send(request: RequestMessage): Boolean
    fun requestSpeakers(): Boolean
}
