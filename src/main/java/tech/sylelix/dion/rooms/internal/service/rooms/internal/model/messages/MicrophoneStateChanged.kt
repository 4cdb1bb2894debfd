/*
 * RoomsPubMessage with MicrophoneStateParamsModel params; as a data class, two instances are equal
 * when id, method and params all match.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.MicrophoneStateParamsModel

internal data class MicrophoneStateChanged(
    override val id: Long,
    override val method: String,
    val params: MicrophoneStateParamsModel
) : RoomsPubMessage
