package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wraps the mic_state field; null means the payload carried no microphone state.
 */
internal data class MicrophoneStateParamsModel(
    @JsonFieldName("mic_state")
    val micState: Boolean?
)
