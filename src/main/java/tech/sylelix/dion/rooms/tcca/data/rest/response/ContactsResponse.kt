package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact

data class ContactsResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("users") val users: List<ContactDescriptionResponse>,
)

/**
 * The result has one Contact per users entry, whatever total says; an empty users list gives an
 * empty list.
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
