/*
 * General rooms error message that fills the RoomsError shape with error info and is serialized by
 * its own codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(DefaultRoomsErrorMessageCodec.Adapter::class)
internal class DefaultRoomsErrorMessage(
    override val id: Long,
    override val method: String,
    override val error: rooms.RoomsErrorInfo
) : RoomsError
