/*
 * Published rooms message carrying sync status in SyncStatusParams, serialized by its codec
 * Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(SyncStatusMessageCodec.Adapter::class)
internal class SyncStatusMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.SyncStatusParams,
) : RoomsPubMessage
