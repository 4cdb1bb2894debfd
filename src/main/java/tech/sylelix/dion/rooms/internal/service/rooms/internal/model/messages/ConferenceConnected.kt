/*
 * Data class implementing RoomsPubMessage that pairs the required id and method with
 * ConferenceParamsModel params.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ConferenceParamsModel

internal data class ConferenceConnected(
    override val id: Long,
    override val method: String,
    val params: ConferenceParamsModel
) : RoomsPubMessage
