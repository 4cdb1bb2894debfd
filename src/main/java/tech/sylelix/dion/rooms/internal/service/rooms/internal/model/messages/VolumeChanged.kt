/*
 * Message type implementing RoomsPubMessage whose non-null params hold a VolumeParamsModel, paired
 * with the message id and method.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.VolumeParamsModel

internal data class VolumeChanged(
    override val id: Long,
    override val method: String,
    val params: VolumeParamsModel
) : RoomsPubMessage
