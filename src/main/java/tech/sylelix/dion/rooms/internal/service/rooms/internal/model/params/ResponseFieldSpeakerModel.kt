package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unwraps the "response" envelope for one speaker; the response may be null.
 */
internal data class ResponseFieldSpeakerModel(
    @JsonFieldName("response")
    val response: SpeakerParamsModel?
)
