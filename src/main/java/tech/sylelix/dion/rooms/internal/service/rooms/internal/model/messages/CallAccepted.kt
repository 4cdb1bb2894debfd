/*
 * Data class implementing RoomsPubMessage; its equality and copy cover id, method and
 * ResponseFieldCallModel params together.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ResponseFieldCallModel

internal data class CallAccepted(
    override val id: Long,
    override val method: String,
    val params: ResponseFieldCallModel
) : RoomsPubMessage
