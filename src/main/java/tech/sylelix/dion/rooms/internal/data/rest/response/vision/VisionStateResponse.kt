/*
 * Reduces the components status of a vision session to a two-way VisionState, using only the
 * VISION entry.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response.vision

import com.google.gson.annotations.SerializedName
import mapping.Transformable
import vision.VisionState

internal data class VisionStateResponse(
    @SerializedName("componentsStatuses")
    val component: ComponentsStatus
) : Transformable<VisionState> {
    override fun transform(): VisionState {
        // The match is exact and case-sensitive: "CONNECTED" gives Connected, while "connected" or
        // any other string gives Disconnected.
        return if (component.visionState == "CONNECTED")
            VisionState.Connected
        else
            VisionState.Disconnected
    }
}
