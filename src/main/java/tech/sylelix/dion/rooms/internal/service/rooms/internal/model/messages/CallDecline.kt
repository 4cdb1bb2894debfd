/*
 * Data class implementing RoomsPubMessage with ResponseFieldCallModel params; equals and copy
 * cover id, method and params alike.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ResponseFieldCallModel

internal data class CallDecline(
    override val id: Long,
    override val method: String,
    val params: ResponseFieldCallModel
) : RoomsPubMessage
