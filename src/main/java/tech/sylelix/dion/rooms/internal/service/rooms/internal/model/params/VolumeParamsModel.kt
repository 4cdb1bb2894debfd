package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import json.JsonFieldName

/**
 * The volume arrives as a string, not a number, so callers must parse it.
 */
internal data class VolumeParamsModel(
    @JsonFieldName("currentVolume")
    val currentVolume: String?
)
