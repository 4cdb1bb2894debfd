package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unwraps the "response" envelope around a speaker-left payload; the response is non-nullable.
 */
internal data class ResponseFieldSpeakerLeftModel(
    @JsonFieldName("response")
    val response: SpeakerLeftParamsModel
)
