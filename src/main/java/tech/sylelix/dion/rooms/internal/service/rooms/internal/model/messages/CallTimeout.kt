/*
 * RoomsPubMessage value with non-null id, method and ResponseFieldCallModel params, compared field
 * by field as a data class.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ResponseFieldCallModel

internal data class CallTimeout(
    override val id: Long,
    override val method: String,
    val params: ResponseFieldCallModel
) : RoomsPubMessage
