/*
 * Subscription-side rooms message for a conference disconnect, carrying
 * ConferenceDisconnectedParams and serialized by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(ConferenceDisconnectedMessageCodec.Adapter::class)
internal class ConferenceDisconnectedMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.ConferenceDisconnectedParams
) : RoomsSubMessage
