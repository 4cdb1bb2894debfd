/*
 * Parses a JSON object into a DefaultConnectionResponse. Fields are collected in any order into
 * nullable locals, unknown names are skipped, and the object is closed before the required fields
 * are checked. url, schema, host and params each throw when given as JSON null or when absent,
 * while path accepts both null and absence. String fields go through a shared String adapter, and
 * params goes through a map adapter obtained from the j_2 instance when the adapter is built.
 * Writing always fails, and Factory builds this adapter only for exactly
 * DefaultConnectionResponse.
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

internal class DefaultConnectionResponseTypeAdapter(gson: j_2) : z_2<DefaultConnectionResponse>() {
    // built-in String adapter
    private val stringAdapter: z_2<String> = q_2.p
    /**
     * Fetched once per adapter instance for a parameterized map type with String keys and String
     * values, then reused on every read.
     */
    private val mapAdapter: z_2<Map<String, String>> =
        gson.d(
            TypeToken.getParameterized(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            )
        ) as z_2<Map<String, String>>

    override fun read(jsonReader: a_2): DefaultConnectionResponse {
        var url: String? = null
        var schema: String? = null
        var host: String? = null
        var path: String? = null
        var params: Map<String, String>? = null
        // begin object
        jsonReader.e()
        // has next / next name / skip value
        while (jsonReader.H()) {
            val name = jsonReader.X()
            when (name) {
                "url" -> {
                    url = stringAdapter.read(jsonReader)
                    if (url == null) {
                        // unexpected null value
                        throw b_2.g("url", "url", jsonReader)
                    }
                }

                "schema" -> {
                    schema = stringAdapter.read(jsonReader)
                    if (schema == null) {
                        throw b_2.g("schema", "schema", jsonReader)
                    }
                }

                "host" -> {
                    host = stringAdapter.read(jsonReader)
                    if (host == null) {
                        throw b_2.g("host", "host", jsonReader)
                    }
                }

                "path" -> {
                    // No null check here: a JSON null and a missing path both leave path null.
                    path = stringAdapter.read(jsonReader)
                }

                "params" -> {
                    // A repeated params key replaces the earlier map rather than merging with it.
                    params = mapAdapter.read(jsonReader)
                    if (params == null) {
                        throw b_2.g("params", "params", jsonReader)
                    }
                }

                else -> jsonReader.F0()
            }
        }
        // end object
        jsonReader.p()
        // missing required properties
        if (url == null) {
            // Checks run in field order, so an object missing both url and host reports only url.
            throw b_2.f("url", "url", jsonReader)
        }
        if (schema == null) {
            throw b_2.f("schema", "schema", jsonReader)
        }
        if (host == null) {
            throw b_2.f("host", "host", jsonReader)
        }
        if (params == null) {
            throw b_2.f("params", "params", jsonReader)
        }
        return DefaultConnectionResponse(url, schema, host, path, params)
    }

    override fun write(writer: c_2, value: DefaultConnectionResponse?) {
        error("This adapter is readOnly")
    }

    class Factory : A_2 {
        override fun <T : Any?> create(gson: j_2, type: TypeToken<T>): z_2<T>? {
            return if (type.type == DefaultConnectionResponse::class.java) DefaultConnectionResponseTypeAdapter(
                gson
            ) as z_2<T> else null
        }
    }
}
