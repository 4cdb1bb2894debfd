/*
 * Wraps an arbitrary map as an analytics event payload and serialises it write-only.
 * RawAnalyticsEvent passes the name and the wrapped map up to AnalyticsEvent. The annotation on
 * Payload names RawPayloadAdapterFactory, which yields an Adapter only for the exact Payload
 * class. That Adapter writes the inner map with the adapter gson.d returns for Map<String, Any?>.
 */
package tech.sylelix.dion.analytics.internal.raw

import G5.a_2
import G5.c_2
import b6.h_2
import com.google.gson.reflect.TypeToken
import tech.sylelix.dion.analytics.api.AnalyticsEvent
import z5.A_2
import z5.j_2
import z5.z_2

internal class RawAnalyticsEvent(
    name: String,
    payload: Map<String, Any?>,
) : AnalyticsEvent(
    name = name,
    payload = Payload(payload),
) {
    @A5.a_2(Payload.Adapter.RawPayloadAdapterFactory::class)
    internal class Payload(
        val value: Map<String, Any?>,
    ) : AnalyticsEvent.Payload() {
        @Suppress("UNCHECKED_CAST")
        internal class Adapter(
            gson: j_2,
        ) : z_2<Payload>() {
            private val rawAdapter: z_2<Map<String, Any?>> = gson.d(object : TypeToken<Map<String, Any?>>() {}) as z_2<Map<String, Any?>>
            
            internal class RawPayloadAdapterFactory : A_2 {
                override fun <T : Any?> create(gson: j_2, type: TypeToken<T>): z_2<T>? =
                    if (type.getType() == Payload::class.java) Adapter(gson) as z_2<T>
                    else null
            }
            
            /**
             * A null payload goes to writer.G() instead of the map adapter.
             */
            override fun write(writer: c_2, payload: Payload?) {
                payload?.also { rawPayload ->
                    rawAdapter.write(writer, rawPayload.value)
                } ?: run {
                    writer.G()
                }
            }
            
            /**
             * Reading always throws h_2, so these payloads can be written but never parsed back.
             */
            override fun read(reader: a_2): Payload? {
                throw h_2()
            }
        }
    }
}
