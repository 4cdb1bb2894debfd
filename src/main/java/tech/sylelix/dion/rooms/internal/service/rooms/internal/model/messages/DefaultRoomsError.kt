/*
 * Implements RoomsErrorMessage rather than RoomsPubMessage, and its error field is nullable, so
 * callers must handle a missing ErrorParams.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.messages

import tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params.ErrorParams

internal data class DefaultRoomsError(
    override val id: Long,
    override val method: String,
    override val error: ErrorParams?
) : RoomsErrorMessage
