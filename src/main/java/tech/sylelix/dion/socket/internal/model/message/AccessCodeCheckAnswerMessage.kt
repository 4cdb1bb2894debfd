/*
 * Subscription-side rooms message carrying the access-code check answer params; its SerializedWith
 * annotation names the codec Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(AccessCodeCheckAnswerMessageCodec.Adapter::class)
internal class AccessCodeCheckAnswerMessage(
    override val id: Long,
    override val method: String,
    val params: rooms.AccessCodeCheckAnswerParams
) : RoomsSubMessage
