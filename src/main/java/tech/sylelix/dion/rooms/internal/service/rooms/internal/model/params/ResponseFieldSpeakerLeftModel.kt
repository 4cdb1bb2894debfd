/*
 * Wraps a departed speaker's data under the JSON key response; the type is non-null, but Gson can
 * still leave it null when the key is absent.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class ResponseFieldSpeakerLeftModel(
    @SerializedName("response")
    val response: SpeakerLeftParamsModel
)
