/*
 * Carries only the sessionId of a speaker who left, read from the JSON key sessionId.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class SpeakerLeftParamsModel(
    @SerializedName("sessionId")
    val sessionId: String?
)
