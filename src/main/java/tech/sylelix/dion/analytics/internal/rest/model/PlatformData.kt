/*
 * Platform description sent with each request.
 */
package tech.sylelix.dion.analytics.internal.rest.model

import A5.a_2

@a_2(PlatformDataTypeAdapter.Factory::class)
internal data class PlatformData(
    val version: String,
    val description: String = "",
) {
    /**
     * Declared in the body, so type is always android and is left out of equals, copy and
     * toString.
     */
    val type: String = TYPE_ANDROID

    companion object {
        internal const val TYPE_ANDROID = "android"
    }
}
