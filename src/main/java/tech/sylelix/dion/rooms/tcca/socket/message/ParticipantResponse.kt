package tech.sylelix.dion.rooms.tcca.socket.message

import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker

/**
 * An empty speakers list yields an empty list of Speaker.
 */
fun ParticipantJsonResponse.toDomain(): List<Speaker> = speakers.map { it.toDomain() }

/**
 * Maps transport fields onto Contact: userId becomes id, the others keep their names; role strings
 * go through Role.getRole.
 */
fun SpeakerJsonResponse.toDomain() =
        Speaker(
                contact = Contact(
                        id = userId,
                        name = name,
                        initials = initials,
                        email = email,
                        position = position,
                        avatarHttpPath = avatarHttpPath
                ),
                sessionID = sessionId,
                role = Role.getRole(role)
        )
