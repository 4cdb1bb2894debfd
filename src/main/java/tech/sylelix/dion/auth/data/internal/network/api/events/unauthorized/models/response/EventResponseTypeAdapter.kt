/*
 * Parses an event JSON object field by field. Snake_case keys are read into nullable locals and
 * unknown keys are skipped. After the object closes, every field except sip must have been seen,
 * or an exception built by b_2 is thrown. The params list and sip object are read by adapters that
 * Factory's Gson instance supplies when Gson resolves the @JsonAdapter annotation on
 * EventResponse.
 */
package tech.sylelix.dion.auth.data.internal.network.api.events.unauthorized.models.response

import B5.b_2

import C5.q_2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class EventResponseTypeAdapter(gson: Gson) : TypeAdapter<EventResponse>() {
    private val stringAdapter = q_2.p
    private val booleanAdapter = q_2.c
    /**
     * getAdapter on a parameterized TypeToken returns a wildcard-typed adapter, so the unchecked
     * cast is needed to read List<String>.
     */
    private val listStringAdapter = gson.getAdapter(TypeToken.getParameterized(List::class.java, String::class.java)) as TypeAdapter<List<String>>
    private val sipResponseAdapter = gson.getAdapter(SipResponse::class.java)

    @Throws(IOException::class)
    override fun read(reader: JsonReader): EventResponse {
        // Each local starts as null, so an absent key can be told apart from one that was read.
        // The required ones are checked only after endObject.
        var id: String? = null
        var slug: String? = null
        var name: String? = null
        var isPersonal: Boolean? = null
        var isOnCloud: Boolean? = null
        var params: List<String>? = null
        var sip: SipResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A required key that is present but holds JSON null throws at once. sip alone may be
            // null or absent. Extra keys are skipped, so new server fields do not break parsing.
            when (reader.nextName()) {
                "id" -> id =
                    stringAdapter.read(reader) ?: throw b_2.g("id", "id", reader)
                "slug" -> slug =
                    stringAdapter.read(reader) ?: throw b_2.g("slug", "slug", reader)
                "name" -> name =
                    stringAdapter.read(reader) ?: throw b_2.g("name", "name", reader)
                "is_personal" -> isPersonal =
                    booleanAdapter.read(reader) ?: throw b_2.g("isPersonal", "is_personal", reader)
                "is_on_cloud" -> isOnCloud =
                    booleanAdapter.read(reader) ?: throw b_2.g("isOnCloud", "is_on_cloud", reader)
                "params" -> params =
                    listStringAdapter.read(reader) ?: throw b_2.g("params", "params", reader)
                "sip" -> sip = sipResponseAdapter.read(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Checks run in order id, slug, name, isPersonal, isOnCloud, params. The first missing
        // field throws the result of b_2.f before require's own exception can arise.
        require(id != null) { throw b_2.f("id", "id", reader) }
        requireNotNull(slug) { throw b_2.f("slug", "slug", reader) }
        require(name != null) { throw b_2.f("name", "name", reader) }
        requireNotNull(isPersonal) { throw b_2.f("isPersonal", "is_personal", reader) }
        requireNotNull(isOnCloud) { throw b_2.f("isOnCloud", "is_on_cloud", reader) }
        requireNotNull(params) { throw b_2.f("params", "params", reader) }

        return EventResponse(
            id = id,
            slug = slug,
            name = name,
            isPersonal = isPersonal,
            isOnCloud = isOnCloud,
            params = params,
            sip = sip
        )
    }

    /**
     * Serializing an EventResponse through Gson always fails here.
     */
    override fun write(out: JsonWriter, value: EventResponse?) {
        throw IllegalStateException("This adapter is readOnly")
    }

    internal class Factory : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            // The match is on the exact class only, so other types fall through to Gson's other
            // factories.
            return if (type.type == EventResponse::class.java) {
                EventResponseTypeAdapter(gson) as TypeAdapter<T>
            } else {
                null
            }
        }
    }
}
