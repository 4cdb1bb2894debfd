/*
 * Turns requests into JSON frames on an OkHttp WebSocket, numbering them from messageIdCounter and
 * merging the room's default parameters into each one.
 */
package tech.sylelix.dion.rooms.tcca.socket

import okhttp3.WebSocket
import tech.sylelix.dion.rooms.tcca.socket.message.JsonMessage
import tech.sylelix.dion.rooms.tcca.socket.message.RequestMessage
import tech.sylelix.dion.rooms.tcca.socket.message.SpeakersRequest

/**
 * Класс для отправки сообщений в асинхронном режиме
 *
 */
class WebSocketClient(
    private val webSocketDelegate: WebSocket,
    private val messageIdCounter: MessageIdCounter,
    private val defaultParams: Map<String, String>
) {
    /**
     * Returns the result of WebSocket.send, which is false when the socket is closing or closed or
     * its send buffer is full.
     */
    fun send(jsonMessage: JsonMessage) =
        gson.toJson(jsonMessage).run(webSocketDelegate::send)

    /**
     * Request params are added after the defaults, so a key present in both takes the request's
     * value; connect's slug replaces the default slug this way.
     */
    fun send(request: RequestMessage) =
        JsonMessage(
            id = messageIdCounter.nextValue,
            method = "tcca:request:${request.methodName}",
            params = defaultParams + request.params
        ).run(this::send)

    fun requestSpeakers() =
        SpeakersRequest(
            id = messageIdCounter.nextValue,
            method = "tcca:request:speakers",
            params = defaultParams + mapOf("count" to 50)
        ).run(gson::toJson).run(webSocketDelegate::send)

    fun close(code: Int, reason: String) = webSocketDelegate.close(code, reason)
}
