package tech.sylelix.dion.rooms.internal.data.rest.response.vision

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Raw status strings per component, keyed by the upper-case JSON names.
 */
internal data class ComponentsStatus(
    @JsonFieldName("VISION")
    val visionState: String,
    @JsonFieldName("CONTROLLER")
    val controllerState: String,
)
