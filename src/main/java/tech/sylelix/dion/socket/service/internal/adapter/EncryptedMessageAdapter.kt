/*
 * Plays the same role as DefaultMessageAdapter, but every payload also passes through the cipher
 * and Base64. Outgoing, the json.h output goes into a fresh g_2 via V0 and through cipher.encrypt;
 * the resulting z() bytes are then Base64-encoded into a string. Incoming, the text is
 * Base64-decoded, fed into a g_2 via N0 and decrypted. It is then read back as UTF-8 and parsed
 * into DefaultMessage.
 */
package tech.sylelix.dion.socket.service.internal.adapter

import android.util.Base64

import androidx.annotation.Keep

import com.google.gson.JsonSyntaxException

import crypto.Cipher

import h8.g_2

import messaging.MessageAdapter

import rpc.JsonRpcMessage

import tech.sylelix.dion.socket.service.api.model.DefaultRequest

import socket.SocketFrame

import Zj.a_2

import z5.j_2
import z5.r_2

class EncryptedMessageAdapter(
    private val json: j_2,
    private val cipher: Cipher
) : MessageAdapter {
    override fun serialize(request: DefaultRequest): String {
        return g_2()
            .apply { V0(json.h(request)) }
            .let(cipher::encrypt)
            .z()
            .let { Base64.encode(it, 0) }
            .toString(Charsets.UTF_8)
    }

    override fun deserialize(payload: SocketFrame.Payload): JsonRpcMessage? {
        val enc = when (payload) {
            is SocketFrame.Payload.Bytes -> payload.bytes.toString(Charsets.UTF_8)
            is SocketFrame.Payload.Text -> payload.text
        }

        with(a_2) {
            j("Socket.Encrypted")
            a("Received (enc): $enc")
        }

        val text = g_2()
            .apply {
                // Base64.decode throws IllegalArgumentException on malformed input, and it is not
                // caught here, unlike JSON syntax errors.
                val base64 = Base64.decode(enc, 0)
                N0(base64, 0, base64.size)
            }
            .let(cipher::decrypt)
            .z()
            .toString(Charsets.UTF_8)
            .also {
                with(a_2) {
                    j("Socket.Encrypted")
                    a("Received: $it")
                }
            }
        val message: DefaultMessage? = try {
            json.c(DefaultMessage::class.java, text)
        } catch (e: JsonSyntaxException) {
            null
        }
        return message
            ?.let {
                DefaultJsonRpcMessage(
                    id = it.id ?: -1L,
                    method = it.method,
                    rawMessage = text,
                    error = it.error
                )
            }
    }

    @Keep
    internal data class DefaultMessage(
        val id: Long? = null,
        val method: String,
        val error: r_2? = null
    )

    internal data class DefaultJsonRpcMessage(
        override val id: Long,
        override val method: String,
        override val rawMessage: String,
        override val error: r_2?
    ) : JsonRpcMessage
}
