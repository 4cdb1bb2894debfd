/*
 * Describes a Gson contact search body that pages 50 results from offset 0, with no exclusions or
 * sorting unless the caller overrides them.
 */
package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass searchWords and initiator, since neither has a default.
 */
internal data class ContactsRequest(
    @SerializedName("limit")
    val limit:Int = 50,
    @SerializedName("offset")
    val offset:Int = 0,
    @SerializedName("searchWords")
    val searchWords: List<String>,
    @SerializedName("userIDsExcluded")
    val userIDsExcluded: List<String> = emptyList(),
    @SerializedName("rolesExcluded")
    val rolesExcluded: List<String> = emptyList(),
    @SerializedName("sortBy")
    val sortBy: List<String> = emptyList(),
    @SerializedName("initiator")
    val initiator: Initiator,
)
