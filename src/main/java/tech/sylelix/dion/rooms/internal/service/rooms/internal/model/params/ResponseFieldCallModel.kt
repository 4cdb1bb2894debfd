package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Unwraps the "response" envelope; unlike the speaker wrappers, this response is non-nullable.
 */
internal data class ResponseFieldCallModel(
    @JsonFieldName("response")
    val response: CallParamsModel
)
