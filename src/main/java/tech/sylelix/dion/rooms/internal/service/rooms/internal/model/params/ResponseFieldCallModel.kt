/*
 * Wraps call parameters under the JSON key response; the type is non-null, but reflective Gson
 * parsing leaves it null when the key is absent.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class ResponseFieldCallModel(
    @SerializedName("response")
    val response: CallParamsModel
)
