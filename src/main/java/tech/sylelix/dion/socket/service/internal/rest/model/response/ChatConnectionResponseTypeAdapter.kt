/*
 * Parses a JSON object into a ChatConnectionResponse, reading fields in any order until the object
 * ends. Only url is kept, and every other field name is skipped. A url given as JSON null throws
 * the result of b_2.g right away, and a url that never appears throws the result of b_2.f after
 * the object is closed. Writing always fails, so the adapter is read-only, and Factory returns it
 * only for exactly ChatConnectionResponse.
 */
package tech.sylelix.dion.socket.service.internal.rest.model.response

import B5.b_2

import C5.q_2

import G5.a_2
import G5.c_2

import com.google.gson.reflect.TypeToken

import z5.A_2
import z5.j_2
import z5.z_2

internal class ChatConnectionResponseTypeAdapter(gson: j_2) : z_2<ChatConnectionResponse>() {
    // built-in String adapter
    private val stringAdapter: z_2<String> = q_2.p

    override fun read(jsonReader: a_2): ChatConnectionResponse {
        var url: String? = null
        // begin object
        jsonReader.e()
        // has next / next name / skip value
        while (jsonReader.H()) {
            val name = jsonReader.X()
            when (name) {
                "url" -> {
                    // A repeated url key overwrites the earlier value, so the last one wins.
                    url = stringAdapter.read(jsonReader)
                    if (url == null) {
                        // unexpected null value
                        throw b_2.g("url", "url", jsonReader)
                    }
                }

                else -> jsonReader.F0()
            }
        }
        // end object
        jsonReader.p()
        // Checked only after the object ends, so {"id":1,"url":"x"} still yields url x even though
        // url comes second.
        if (url == null) {
            // missing required property
            throw b_2.f("url", "url", jsonReader)
        }
        return ChatConnectionResponse(url)
    }

    override fun write(writer: c_2, value: ChatConnectionResponse) {
        error("This adapter is readOnly")
    }

    class Factory : A_2 {
        override fun <T : Any?> create(gson: j_2, type: TypeToken<T>): z_2<T>? {
            return if (type.type == ChatConnectionResponse::class.java) ChatConnectionResponseTypeAdapter(
                gson
            ) as z_2<T> else null
        }
    }
}
