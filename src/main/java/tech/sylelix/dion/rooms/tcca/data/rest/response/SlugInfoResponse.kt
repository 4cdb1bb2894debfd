/*
 * Gson-bound slug lookup result, converted to SlugInfoDomain so that the optional owner and
 * organisation ids become plain strings.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName
import tech.sylelix.dion.rooms.tcca.domain.model.SlugInfoDomain

data class SlugInfoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("ownerId") val ownerId: String?,
    @SerializedName("orgId") val orgId: String?,
)

/**
 * A null ownerId or orgId is replaced by an empty string, so the domain model never holds null for
 * either.
 */
fun SlugInfoResponse.toDomain(): SlugInfoDomain {
    return SlugInfoDomain(
        id = this.id,
        slug = this.slug,
        ownerId = this.ownerId ?: "",
        orgId = this.orgId ?: ""
    )
}
