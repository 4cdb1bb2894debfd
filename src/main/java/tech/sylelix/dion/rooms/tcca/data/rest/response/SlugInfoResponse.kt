package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName

data class SlugInfoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("ownerId") val ownerId: String?,
    @SerializedName("orgId") val orgId: String?,
)
