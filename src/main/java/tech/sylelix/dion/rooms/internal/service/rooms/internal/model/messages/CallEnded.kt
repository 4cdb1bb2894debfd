/*
 * Carries id, method and ResponseFieldCallModel params as a RoomsPubMessage; all three fields are
 * required and non-null.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ResponseFieldCallModel

internal data class CallEnded(
    override val id: Long,
    override val method: String,
    val params: ResponseFieldCallModel
) : RoomsPubMessage
