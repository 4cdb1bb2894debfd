package tech.sylelix.dion.rooms.tcca.socket.message

import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker

/**
 * An empty speakers list yields an empty list of Speaker.
 */
fun ParticipantJsonResponse.toDomain(): List<Speaker> = speakers.map { it.toDomain() }

/**
 * Maps transport fields onto Contact: userId becomes id, name becomes fullName, position becomes
 * post; role strings go through Role.getRole.
 */
fun SpeakerJsonResponse.toDomain() =
        Speaker(
                contact = Contact(
                        id = userId,
                        fullName = name,
                        initials = initials,
                        email = email,
                        post = position,
                        avatarHttpPath = avatarHttpPath
                ),
                sessionId = sessionId,
                role = Role.getRole(role)
        )
