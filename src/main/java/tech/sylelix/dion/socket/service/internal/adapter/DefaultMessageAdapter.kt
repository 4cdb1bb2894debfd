/*
 * Turns each DefaultRequest into an outgoing string through json.h, and turns each incoming socket
 * frame back into a JsonRpcMessage with no decoding beyond UTF-8. In both directions the plain
 * text is passed to a_2.a after calling j with "Socket.Default". Incoming text is parsed into
 * DefaultMessage to pick out id, method and error. The result is then wrapped, together with the
 * full text, in DefaultJsonRpcMessage.
 */
package tech.sylelix.dion.socket.service.internal.adapter

import socket.SocketFrame

import Zj.a_2

import androidx.annotation.Keep

import com.google.gson.JsonSyntaxException

import messaging.MessageAdapter

import rpc.JsonRpcMessage

import tech.sylelix.dion.socket.service.api.model.DefaultRequest

import z5.j_2
import z5.r_2

class DefaultMessageAdapter(
    private val json: j_2
) : MessageAdapter {
    override fun serialize(request: DefaultRequest): String {
        return json
            .h(request)
            .also {
                with(a_2) {
                    j("Socket.Default")
                    a("Send: $it")
                }
            }
    }

    /**
     * Bytes frames are decoded as UTF-8. Text that Gson rejects with JsonSyntaxException yields
     * null, while any other exception propagates to the caller.
     */
    override fun deserialize(payload: SocketFrame.Payload): JsonRpcMessage? {
        val text = when (payload) {
            is SocketFrame.Payload.Bytes -> payload.bytes.toString(Charsets.UTF_8)
            is SocketFrame.Payload.Text -> payload.text
        }
        with(a_2) {
            j("Socket.Default")
            a("Received: $text")
        }
        val message: DefaultMessage? = try {
            json.c(DefaultMessage::class.java, text)
        } catch (e: JsonSyntaxException) {
            null
        }
        return message
            ?.let { DefaultJsonRpcMessage(
                id = it.id,
                method = it.method,
                rawMessage = text,
                error = it.error
            ) }
    }

    @Keep
    internal data class DefaultMessage(
        val id: Long,
        val method: String,
        val error: r_2?
    )

    /**
     * rawMessage keeps the whole received text, not only the three parsed fields.
     */
    internal data class DefaultJsonRpcMessage(
        override val id: Long,
        override val method: String,
        override val rawMessage: String,
        override val error: r_2?
    ) : JsonRpcMessage
}
