package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unwraps the "response" envelope for the speaker list; the response may be null.
 */
internal data class ResponseFieldSpeakersModel(
    @JsonFieldName("response")
    val response: SpeakersParamsModel?
)
