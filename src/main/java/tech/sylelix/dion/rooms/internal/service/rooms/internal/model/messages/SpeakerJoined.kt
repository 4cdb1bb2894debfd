/*
 * Message type implementing RoomsPubMessage with id and method, plus nullable speaker params that
 * callers must null-check.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ResponseFieldSpeakerModel

internal data class SpeakerJoined(
    override val id: Long,
    override val method: String,
    val params: ResponseFieldSpeakerModel?
) : RoomsPubMessage
