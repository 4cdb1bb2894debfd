/*
 * Reads currentVolume as nullable text, so callers must parse it into a number themselves.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class VolumeParamsModel(
    @SerializedName("currentVolume")
    val currentVolume: String?
)
