package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Names the requesting user and organisation, serialized as userId and orgId.
 */
internal data class Initiator(
    @b_2("userId")
    val userId: String,
    @b_2("orgId")
    val orgId: String,
)
