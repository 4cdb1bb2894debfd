/*
 * Subscription-side rooms message that has only an id and a method and signals a conference
 * connection, with no params.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(ConferenceConnectedMessageCodec.Adapter::class)
internal class ConferenceConnectedMessage(
    override val id: Long,
    override val method: String,
) : RoomsSubMessage
