/*
 * Writes a PlatformData as an object with version, description and type, in that order, all
 * through the shared q_2.p string adapter, and refuses to read one. Factory provides this adapter
 * only for the exact PlatformData class.
 */
package tech.sylelix.dion.analytics.internal.rest.model

import C5.q_2
import G5.a_2
import G5.c_2
import com.google.gson.reflect.TypeToken
import z5.A_2
import z5.j_2
import z5.z_2

internal class PlatformDataTypeAdapter(
    gson: j_2,
) : z_2<PlatformData>() {
    private val stringAdapter = q_2.p as z_2<String>
    
    override fun read(reader: a_2?): PlatformData {
        throw IllegalStateException("This adapter is writeOnly")
    }
    
    override fun write(
        writer: c_2,
        value: PlatformData?
    ) {
        value?.also {
            writer.f()
            
            writer.x("version")
            stringAdapter.write(writer, it.version)
            
            // Written even when description holds its default empty string.
            writer.x("description")
            stringAdapter.write(writer, it.description)
            
            // Always the TYPE_ANDROID constant, since PlatformData never assigns type otherwise.
            writer.x("type")
            stringAdapter.write(writer, it.type)
            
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
            return if (type.type == PlatformData::class.java) {
                PlatformDataTypeAdapter(gson) as z_2<T>
            } else null
        }
    }
}
