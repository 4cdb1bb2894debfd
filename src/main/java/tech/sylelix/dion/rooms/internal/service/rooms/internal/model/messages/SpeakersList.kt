/*
 * Message type implementing RoomsPubMessage that wraps a nullable speakers params model alongside
 * the id and method values.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ResponseFieldSpeakersModel

internal data class SpeakersList(
    override val id: Long,
    override val method: String,
    val params: ResponseFieldSpeakersModel?
) : RoomsPubMessage
