/*
 * Pairs a Contact with a session ID; role defaults to Role.OTHER.
 */
package tech.sylelix.dion.rooms.tcca.domain.model.employee

import tech.sylelix.dion.rooms.tcca.socket.message.Role

data class Speaker(
        val contact: Contact,
        val sessionID: String,
        val role: Role = Role.OTHER
)
