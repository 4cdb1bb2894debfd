/*
 * Serializes a ConnectRequest to a JSON object with a single session_id field, using a shared
 * String adapter for the value. Reading always fails, so this adapter works in one direction only.
 */
package tech.sylelix.dion.socket.service.internal.rest.model.request

import C5.q_2

import G5.a_2
import G5.c_2

import com.google.gson.reflect.TypeToken

import z5.A_2
import z5.j_2
import z5.z_2

internal class ConnectRequestTypeAdapter(gson: j_2) : z_2<ConnectRequest>() {
    // built-in String adapter
    private val stringAdapter: z_2<String> = q_2.p

    override fun read(jsonReader: a_2): ConnectRequest {
        error("This adapter is writeOnly")
    }

    override fun write(writer: c_2, value: ConnectRequest?) {
        if (value == null) {
            // null value
            writer.G()
            return
        }
        // begin object, field name, value, end object
        writer.f()
        // The JSON name is session_id, not the Kotlin property name sessionId.
        writer.x("session_id")
        stringAdapter.write(writer, value.sessionId)
        writer.p()
    }

    class Factory : A_2 {
        override fun <T : Any?> create(gson: j_2, type: TypeToken<T>): z_2<T>? {
            // Only an exact match on ConnectRequest gets this adapter; any other type gets null,
            // which leaves it to other adapters.
            return if (type.type == ConnectRequest::class.java) ConnectRequestTypeAdapter(
                gson
            ) as z_2<T> else null
        }
    }
}
