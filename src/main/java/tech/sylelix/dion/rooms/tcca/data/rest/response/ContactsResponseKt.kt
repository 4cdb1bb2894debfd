@file:JvmName("ContactsResponseKt")

package tech.sylelix.dion.rooms.tcca.data.rest.response

import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact

/**
 * Order and count of users are kept; an empty list yields an empty list.
 */
fun ContactsResponse.toDomain(): List<Contact> {
    return this.users.map {
        it.toDomain()
    }
}

/**
 * Fields copy across by the same name; avatarPath becomes avatarHttpPath.
 */
fun ContactDescriptionResponse.toDomain(): Contact {
    return Contact(
        id = this.id,
        name = this.name,
        initials = this.initials,
        avatarHttpPath = this.avatarPath,
        email = this.email,
        position = this.position,
    )
}
