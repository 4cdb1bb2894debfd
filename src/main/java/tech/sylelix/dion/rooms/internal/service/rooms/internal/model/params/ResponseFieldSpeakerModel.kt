/*
 * Wraps one speaker record under the JSON key response, and it is nullable so a missing object can
 * be represented.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class ResponseFieldSpeakerModel(
    @SerializedName("response")
    val response: SpeakerParamsModel?
)
