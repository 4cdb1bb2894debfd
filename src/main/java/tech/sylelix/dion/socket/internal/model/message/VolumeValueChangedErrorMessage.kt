/*
 * Rooms error message for a failed volume value change, carrying RoomsErrorInfo and serialized by
 * its own codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(VolumeValueChangedErrorMessageCodec.Adapter::class)
internal class VolumeValueChangedErrorMessage(
    override val id: Long,
    override val method: String,
    override val error: rooms.RoomsErrorInfo
) : RoomsError
