/*
 * Holds the raw state strings for the VISION and CONTROLLER components from the JSON.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.vision

import com.google.gson.annotations.SerializedName

internal data class ComponentsStatus(
    @SerializedName("VISION")
    val visionState: String,
    @SerializedName("CONTROLLER")
    val controllerState: String,
)
