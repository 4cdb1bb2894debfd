/*
 * Message type implementing RoomsPubMessage; unlike the speaker-joined message, its params are
 * declared non-null, so no null check is written for them.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ResponseFieldSpeakerLeftModel

internal data class SpeakerLeft(
    override val id: Long,
    override val method: String,
    val params: ResponseFieldSpeakerLeftModel
) : RoomsPubMessage
