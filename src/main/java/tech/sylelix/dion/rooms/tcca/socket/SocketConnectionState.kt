package tech.sylelix.dion.rooms.tcca.socket

/**
 * The WebSocket session's progress: closed, open, connected (handshake sent), associated with the
 * room by the server, or in a conference.
 */
enum class SocketConnectionState {
    /**
     * Listed in the order the session moves through, from OFF to IN_CONFERENCE.
     */
    OFF,
    OPEN,
    CONNECTED,
    ASSOCIATED,
    IN_CONFERENCE
}
