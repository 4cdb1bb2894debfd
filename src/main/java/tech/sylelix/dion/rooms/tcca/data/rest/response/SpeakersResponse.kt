/*
 * Converts a speakers payload into domain Speaker objects, packing each entry's contact fields
 * into a Contact and pairing it with its session id and a Role parsed from the role string.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Contact
import tech.sylelix.dion.rooms.tcca.domain.model.employee.Speaker
import tech.sylelix.dion.rooms.tcca.socket.message.Role

data class SpeakersResponse(
    @SerializedName("speakers") val speakers: List<SpeakerDescriptionResponse>
)

/**
 * List order and size follow the speakers list, so an empty list maps to an empty list.
 */
fun SpeakersResponse.toDomain(): List<Speaker> {
    return speakers.map { it.toDomain() }
}

/**
 * The avatar path is copied straight across, and the role string goes through Role.getRole, so how
 * an unrecognised role ends up depends on that function.
 */
fun SpeakerDescriptionResponse.toDomain(): Speaker {
    with(this) {
        return Speaker(
            Contact(
                id = id,
                name = name,
                initials = initials,
                avatarHttpPath = avatarHttpPath,
                email = email,
                position = position,
            ),
            sessionID = sessionID,
            role = Role.getRole(speakerRole),
        )
    }
}
