/*
 * Wraps the speakers object under the JSON key response; both this field and the inner list may be
 * null.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class ResponseFieldSpeakersModel(
    @SerializedName("response")
    val response: SpeakersParamsModel?
)
