/*
 * Writes an EventData as an object with members event, user_id, date_time and payload, in that
 * order, and refuses to read one. The three strings go through the shared q_2.p adapter. The
 * payload goes through the adapter gson.e returns for r_2, fetched once per EventDataTypeAdapter.
 */
package tech.sylelix.dion.analytics.internal.rest.model

import C5.q_2
import G5.a_2
import G5.c_2
import com.google.gson.reflect.TypeToken
import z5.A_2
import z5.j_2
import z5.r_2
import z5.z_2

internal class EventDataTypeAdapter(
    gson: j_2,
) : z_2<EventData>() {
    private val stringAdapter = q_2.p as z_2<String>
    private val payloadAdapter = gson.e(r_2::class.java) as z_2<r_2>
    
    override fun read(reader: a_2?): EventData {
        throw IllegalStateException("This adapter is writeOnly")
    }
    
    override fun write(
        writer: c_2,
        value: EventData?
    ) {
        value?.also {
            writer.f()
            
            writer.x("event")
            stringAdapter.write(writer, it.event)
            
            // These JSON names are snake_case and differ from the property names. Renaming a
            // property leaves the output unchanged, but changing these strings changes it.
            writer.x("user_id")
            stringAdapter.write(writer, it.userId)
            
            writer.x("date_time")
            stringAdapter.write(writer, it.dateTime)
            
            writer.x("payload")
            payloadAdapter.write(writer, it.payload)
            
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
            // Only the exact EventData class gets this adapter; every other type gets null.
            return if (type.type == EventData::class.java) {
                EventDataTypeAdapter(gson) as z_2<T>
            } else null
        }
    }
}
