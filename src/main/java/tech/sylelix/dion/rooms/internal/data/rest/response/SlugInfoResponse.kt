package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON key "prefix" maps to linkRoomPrefix; owner, org and prefix may be absent.
 */
data class SlugInfoResponse(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("slug") val slug: String,
    @JsonFieldName("ownerId") val ownerId: String?,
    @JsonFieldName("orgId") val orgId: String?,
    @JsonFieldName("prefix") val linkRoomPrefix: String?
)
