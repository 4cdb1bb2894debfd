/*
 * Maps the JSON key mic_state to a nullable flag, so an absent or null value stays null.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class MicrophoneStateParamsModel(
    @SerializedName("mic_state")
    val micState: Boolean?
)
