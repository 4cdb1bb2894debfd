/*
 * RoomsPubMessage whose required params are a PinCodeEnteredParamsModel, next to the id and method
 * the interface declares.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.PinCodeEnteredParamsModel

internal data class PinCodeEntered(
    override val id: Long,
    override val method: String,
    val params: PinCodeEnteredParamsModel
) : RoomsPubMessage
