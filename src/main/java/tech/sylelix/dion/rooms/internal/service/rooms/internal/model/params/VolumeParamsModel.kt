package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The volume arrives as a string, not a number, so callers must parse it.
 */
internal data class VolumeParamsModel(
    @JsonFieldName("currentVolume")
    val currentVolume: String?
)
