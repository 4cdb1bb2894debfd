package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName

/**
 * Device report sent as strings.
 */
internal data class MonitoringInfoBody(
    @SerializedName("OS")
    val os: String,
    @SerializedName("versionOS")
    val versionOs: String,
    @SerializedName("RAM")
    val ram: String,
    @SerializedName("diagonal")
    val diagonal: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("versionApp")
    val versionApp: String,
    @SerializedName("roomName")
    val roomName: String,
)
