/*
 * Turns outgoing requests into JSON text through the injected converter, and turns incoming socket
 * frames back into JSON-RPC message objects, logging both directions. For an incoming frame, the
 * raw text is first read as a JSONObject only to choose a shape (result, error or method call).
 * The full text is then parsed again into that private shape, which is mapped to a public message
 * that keeps the original raw text. Only a JsonSyntaxException from the typed parse becomes a null
 * result.
 */
package tech.sylelix.dion.rooms.internal.service.socket.internal.adapter

import json.JsonConverter
import json.RpcError

import messaging.MessageAdapter

import websocket.WebSocket

import logging.Logger

import androidx.annotation.Keep

import com.google.gson.JsonSyntaxException

import org.json.JSONObject

import tech.sylelix.dion.rooms.internal.service.socket.api.model.DefaultRequest
import tech.sylelix.dion.rooms.internal.service.socket.api.model.DefaultResponseResult
import tech.sylelix.dion.rooms.internal.service.socket.api.model.JsonDefaultMessage
import tech.sylelix.dion.rooms.internal.service.socket.api.model.JsonResultMessage
import tech.sylelix.dion.rooms.internal.service.socket.api.model.JsonRpcMessage

/**
 * Используется для маппинга сообщений передаваемых по сокету
 */
internal class DefaultMessageAdapter(
    private val jsonConverter: JsonConverter
) : MessageAdapter {

    override fun serialize(request: DefaultRequest): String {
        val msg = jsonConverter.toJson(request = request)
        Logger.tag("Socket.Default")
        Logger.log("Send: $msg")
        return msg
    }

    /**
     * Byte frames are decoded as UTF-8 by Kotlin's String(ByteArray), and text frames are used as
     * they are.
     */
    override fun deserialize(message: WebSocket.Message): JsonDefaultMessage? {
        val rawMessage = when (message) {
            is WebSocket.Message.Bytes -> String(message.value)
            is WebSocket.Message.Text -> message.value
        }
        Logger.tag("Socket.Default")
        Logger.log("Received: $rawMessage")

        // Text that is not a JSON object makes this constructor throw a JSONException, which
        // nullWrapper does not catch.
        val jsonObject = JSONObject(rawMessage)
        val parsed: ParsedMessage? = when {
            // A non-empty, non-null "result" wins over "error", so a message carrying both is
            // mapped as a result.
            !jsonObject.isNull("result") && jsonObject.optString("result").isNotEmpty() -> {
                nullWrapper { jsonConverter.fromJson(ResultMessage::class.java, rawMessage) }
            }

            // optString returns an empty string for a missing key and "null" for a null value, so
            // only a present, non-null, non-empty "error" selects this branch.
            !jsonObject.isNull("error") && jsonObject.optString("error").isNotEmpty() -> {
                nullWrapper { jsonConverter.fromJson(ErrorMessage::class.java, rawMessage) }
            }

            else -> {
                // Anything without a non-empty result or error lands here, including a frame whose
                // result and error are both empty strings.
                nullWrapper { jsonConverter.fromJson(MethodMessage::class.java, rawMessage) }
            }
        }
        // A failed typed parse returns null; otherwise the sealed ParsedMessage makes this when
        // cover all three shapes without an else.
        return parsed?.let {
            when (it) {
                is ResultMessage -> {
                    ResultJsonRpcMessage(
                        id = it.id,
                        result = it.result,
                        error = it.error,
                        rawMessage = rawMessage
                    )
                }
                is ErrorMessage -> {
                    // Error-only frames get the fixed method name, so {"id":7,"error":{...}}
                    // becomes a message with id 7 and method "defaultError"; the parsed data field
                    // is not passed on.
                    DefaultJsonRpcMessage(
                        id = it.id,
                        method = METHOD_WRITER_ERROR,
                        error = it.error,
                        rawMessage = rawMessage
                    )
                }
                is MethodMessage -> {
                    DefaultJsonRpcMessage(
                        id = it.id,
                        method = it.method,
                        error = it.error,
                        rawMessage = rawMessage
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Method name given to error-only messages so that consumers can route them like method
         * calls.
         */
        const val METHOD_WRITER_ERROR = "defaultError"
    }

    // region messages

    private data class DefaultJsonRpcMessage(
        override val id: Long,
        override val method: String,
        override val rawMessage: String,
        override val error: RpcError?
    ) : JsonRpcMessage

    /**
     * The result is always typed as DefaultResponseResult, whatever kind of reply the frame
     * answers.
     */
    private data class ResultJsonRpcMessage(
        override val id: Long,
        override val result: DefaultResponseResult,
        override val rawMessage: String,
        override val error: RpcError?,
    ) : JsonResultMessage

    // endregion messages

    @Keep
    private data class MethodMessage(
        val id: Long,
        val method: String,
        val error: RpcError?,
    ) : ParsedMessage

    /**
     * Keep stops code shrinking from renaming these classes and fields, whose names must match the
     * JSON keys for the reflective parse.
     */
    @Keep
    private data class ErrorMessage(
        val id: Long,
        val error: RpcError,
        val data: RpcError?,
    ) : ParsedMessage

    @Keep
    private data class ResultMessage(
        val id: Long,
        val result: DefaultResponseResult,
        val error: RpcError?,
    ) : ParsedMessage

    /**
     * Runs the parse and turns only a JsonSyntaxException into null; any other exception still
     * reaches the caller of deserialize.
     */
    private inline fun <reified T : Any> nullWrapper(body: () -> T): T? {
        return try {
            body.invoke()
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    private sealed interface ParsedMessage
}
