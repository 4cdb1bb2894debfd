package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName

/**
 * Request body whose single field is serialized under the key given in its SerializedName annotation.
 */
internal data class CallRequest(
    @SerializedName("userId")
    val userId: String
)
