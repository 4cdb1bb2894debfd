/*
 * Published rooms message for a mass video-off action, carrying MassActionParams and serialized by
 * its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(AllVideoOffMessageCodec.Adapter::class)
internal class AllVideoOffMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.MassActionParams
) : RoomsPubMessage
