/*
 * RoomsPubMessage whose params are a CameraStateParamsModel, alongside the id and method fields
 * the interface requires.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.CameraStateParamsModel

internal data class CameraStateChanged(
    override val id: Long,
    override val method: String,
    val params: CameraStateParamsModel
) : RoomsPubMessage
