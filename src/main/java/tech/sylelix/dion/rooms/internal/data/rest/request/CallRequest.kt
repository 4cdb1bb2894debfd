package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body whose single field is serialized under the key given in its b_2 annotation.
 */
internal data class CallRequest(
    @b_2("userId")
    val userId: String
)
