/*
 * Gson-serialized body for a paged contact search that matches search words, applies exclusions
 * and sorting, and names the requesting user and organization.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.request

import com.google.gson.annotations.SerializedName

/**
 * Only searchWords and initiator have no default; paging defaults to limit 50 at offset 0, and the
 * exclusion and sort lists default to empty.
 */
data class ContactsRequest(
    @SerializedName("limit") val limit: Int = 50,
    @SerializedName("offset") val offset: Int = 0,
    @SerializedName("searchWords") val searchWords: List<String>,
    @SerializedName("userIDsExcluded") val userIDsExcluded: List<String> = emptyList(),
    @SerializedName("rolesExcluded") val rolesExcluded: List<String> = emptyList(),
    @SerializedName("sortBy") val sortBy: List<String> = emptyList(),
    @SerializedName("initiator") val initiator: Initiator
)
