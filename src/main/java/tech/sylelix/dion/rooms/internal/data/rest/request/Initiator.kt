/*
 * Names the requesting user and organization, and ContactsRequest nests it under its initiator
 * key.
 */
package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName

internal data class Initiator(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("orgId")
    val orgId: String,
)
