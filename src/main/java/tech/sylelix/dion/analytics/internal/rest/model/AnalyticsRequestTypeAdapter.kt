/*
 * Writes an AnalyticsRequest as an object with two members, platform then events, and refuses to
 * read one. Both adapters are looked up from gson once, at construction. Factory supplies this
 * adapter only when the requested type is exactly AnalyticsRequest.
 */
package tech.sylelix.dion.analytics.internal.rest.model

import G5.a_2
import G5.c_2
import com.google.gson.reflect.TypeToken
import z5.A_2
import z5.j_2
import z5.z_2

internal class AnalyticsRequestTypeAdapter(
    gson: j_2,
) : z_2<AnalyticsRequest>() {
    private val platformAdapter = gson.e(PlatformData::class.java) as z_2<PlatformData>
    private val eventsAdapter = gson.d(
        TypeToken.getParameterized(
            List::class.java,
            EventData::class.java,
        )
    ) as z_2<List<EventData>>
    
    override fun read(reader: a_2?): AnalyticsRequest {
        throw IllegalStateException("This adapter is writeOnly")
    }
    
    override fun write(
        writer: c_2,
        value: AnalyticsRequest?
    ) {
        // Each name written with x is followed by its value. A null request goes to writer.G()
        // instead.
        value?.also {
            writer.f()
            
            writer.x("platform")
            platformAdapter.write(writer, it.platform)
            
            writer.x("events")
            eventsAdapter.write(writer, it.events)
            
            writer.p()
        } ?: run {
            writer.G()
        }
    }
    
    internal class Factory : A_2 {
        override fun <T : Any?> create(
            gson: j_2,
            type: TypeToken<T>
        ): z_2<T>? {
            // Uses an exact class comparison, so a parameterised or any other type gets null.
            return if (type.type == AnalyticsRequest::class.java) {
                AnalyticsRequestTypeAdapter(gson) as z_2<T>
            } else null
        }
    }
}
