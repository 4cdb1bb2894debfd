@file:JvmName("SlugInfoResponseKt")

package tech.sylelix.dion.rooms.tcca.data.rest.response

import tech.sylelix.dion.rooms.tcca.domain.model.SlugInfoDomain

/**
 * A null ownerId or orgId becomes "", so the domain model cannot tell absent from empty.
 */
fun SlugInfoResponse.toDomain(): SlugInfoDomain {
    return SlugInfoDomain(
        id = this.id,
        slug = this.slug,
        ownerId = this.ownerId ?: "",
        orgId = this.orgId ?: ""
    )
}
