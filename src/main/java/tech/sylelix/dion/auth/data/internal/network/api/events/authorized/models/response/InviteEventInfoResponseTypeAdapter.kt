/*
 * Reads an invite-info JSON object by hand. The nested event object goes to Gson's adapter for
 * EventInfo, and all other keys are skipped. An event that is missing or null ends parsing with an
 * exception built by b_2. Gson reaches this adapter through the @JsonAdapter annotation, and
 * Factory hands it out only for the exact InviteEventInfoResponse class. Writing is not supported.
 */
package tech.sylelix.dion.auth.data.internal.network.api.events.authorized.models.response

import B5.b_2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class InviteEventInfoResponseTypeAdapter(
    gson: Gson
) : TypeAdapter<InviteEventInfoResponse>()  {

    private val eventInfoAdapter = gson.getAdapter(InviteEventInfoResponse.EventInfo::class.java)

    @Throws(IOException::class)
    override fun read(reader: JsonReader): InviteEventInfoResponse {
        var event: InviteEventInfoResponse.EventInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "event" -> event = eventInfoAdapter.read(reader) ?: throw b_2.g("event", "event", reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The lambda throws its own exception, so requireNotNull's default
        // IllegalArgumentException is never reached. This check runs after endObject, so the whole
        // object has already been consumed.
        requireNotNull(event) { throw b_2.f("event","event", reader) }

        return InviteEventInfoResponse(
            event
        )
    }

    override fun write(out: JsonWriter, value: InviteEventInfoResponse?) {
        throw IllegalStateException("This adapter is readOnly")
    }

    internal class Factory : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            return if (type.type == InviteEventInfoResponse::class.java) {
                InviteEventInfoResponseTypeAdapter(gson) as TypeAdapter<T>
            } else {
                null
            }
        }
    }
}
