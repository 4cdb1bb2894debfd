/*
 * RoomsPubMessage carrying ConferenceDisconnectedParamsModel params, a different type from the
 * ConferenceParamsModel used by ConferenceConnected.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ConferenceDisconnectedParamsModel

internal data class ConferenceDisconnected(
    override val id: Long,
    override val method: String,
    val params: ConferenceDisconnectedParamsModel
) : RoomsPubMessage
