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
 * JSON "name" becomes userName; other fields copy across by the same name.
 */
fun ContactDescriptionResponse.toDomain(): Contact {
    return Contact(
        id = this.id,
        userName = this.name,
        initials = this.initials,
        avatarPath = this.avatarPath,
        email = this.email,
        position = this.position,
    )
}
