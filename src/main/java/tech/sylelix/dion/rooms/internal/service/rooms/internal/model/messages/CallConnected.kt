/*
 * The id and method fields satisfy RoomsPubMessage, and the params field holds a non-null
 * ResponseFieldCallModel.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ResponseFieldCallModel

internal data class CallConnected(
    override val id: Long,
    override val method: String,
    val params: ResponseFieldCallModel
) : RoomsPubMessage
