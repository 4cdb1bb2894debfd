/*
 * Gson model reading the JSON key callId into a nullable string.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class CallParamsModel(
    @field:SerializedName("callId")
    val callId: String?
)
