/*
 * Published rooms message with only an id and a method, sent when vision is not allowed.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(VisionNotAllowedMessageCodec.Adapter::class)
internal class VisionNotAllowedMessage(
    override val id: Long,
    override val method: String,
) : RoomsPubMessage
