/*
 * Carries what the server returns for a slug: its id and slug, plus owner, organisation and
 * prefix, which may be null.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName

data class SlugInfoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("ownerId") val ownerId: String?,
    @SerializedName("orgId") val orgId: String?,
    @SerializedName("prefix") val linkRoomPrefix: String?
)
