/*
 * Pairs a user id with an organization id; ContactsRequest sends it as its initiator.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.request

import com.google.gson.annotations.SerializedName

data class Initiator(
    @SerializedName("userId") val userId: String,
    @SerializedName("orgId") val orgId: String
)
