/*
 * Holds a contact's id, name, initials, avatar path, email and position.
 */
package tech.sylelix.dion.rooms.tcca.domain.model.employee

data class Contact (
    val id: String,
    val name: String,
    val initials: String,
    val avatarHttpPath: String,
    val email: String,
    val position: String
)
