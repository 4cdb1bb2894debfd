/*
 * Immutable snapshot of the connection and conference, replaced through copy on each update; the
 * defaults describe an OFF socket outside any conference, with the mic and camera off.
 */
package tech.sylelix.dion.rooms.tcca.socket

import tech.sylelix.dion.rooms.tcca.domain.model.MailEventInfo

data class SocketState(
    val socketConnectionState: SocketConnectionState = SocketConnectionState.OFF,
    val mailEventInfo: MailEventInfo? = null,
    val slug: String = "",
    val eventId: String = "",
    val isTempConference: Boolean = false,
    val isMicOn: Boolean = false,
    val isCameraOn: Boolean = false,
    val sessionId: String = ""
)
