/*
 * Published rooms message carrying the changed conference call state as
 * ConferenceCallsStateParams, serialized by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(ChangedCallsFromConferenceStateMessageCodec.Adapter::class)
internal class ChangedCallsFromConferenceStateMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.ConferenceCallsStateParams,
) : RoomsPubMessage
