/*
 * Subscription-side rooms message carrying conference speaker state in ConfSpeakersStateParams,
 * serialized by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(ConfSpeakersStateMessageCodec.Adapter::class)
internal class ConfSpeakersStateMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.ConfSpeakersStateParams
) : RoomsSubMessage
