package tech.sylelix.dion.rooms.internal.data.rest.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Paged contact search. Defaults give the first 50 results with no exclusions or sort; searchWords
 * and initiator must always be supplied.
 */
internal data class ContactsRequest(
    @b_2("limit")
    val limit:Int = 50,
    @b_2("offset")
    val offset:Int = 0,
    @b_2("searchWords")
    val searchWords: List<String>,
    @b_2("userIDsExcluded")
    val userIDsExcluded: List<String> = emptyList(),
    @b_2("rolesExcluded")
    val rolesExcluded: List<String> = emptyList(),
    @b_2("sortBy")
    val sortBy: List<String> = emptyList(),
    @b_2("initiator")
    val initiator: Initiator,
)
