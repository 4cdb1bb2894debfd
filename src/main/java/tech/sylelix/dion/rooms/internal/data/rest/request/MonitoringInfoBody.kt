package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Device report sent as strings. The property rooName is serialized under the key roomName.
 */
internal data class MonitoringInfoBody(
    @b_2("OS")
    val os: String,
    @b_2("versionOS")
    val versionOs: String,
    @b_2("RAM")
    val ram: String,
    @b_2("diagonal")
    val diagonal: String,
    @b_2("brand")
    val brand: String,
    @b_2("model")
    val model: String,
    @b_2("versionApp")
    val versionApp: String,
    @b_2("roomName")
    val rooName: String,
)
