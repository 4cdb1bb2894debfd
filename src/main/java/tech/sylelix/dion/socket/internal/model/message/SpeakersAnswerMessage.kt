/*
 * Subscription-side rooms message that answers with speakers in SpeakersAnswerParams and is
 * serialized by its codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(SpeakersAnswerMessageCodec.Adapter::class)
internal class SpeakersAnswerMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.SpeakersAnswerParams,
) : RoomsSubMessage
