/*
 * Gson model mapping the snake-case key cam_state to camState; absent means null.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class CameraStateParamsModel(
    @field:SerializedName("cam_state")
    val camState: Boolean?
)
