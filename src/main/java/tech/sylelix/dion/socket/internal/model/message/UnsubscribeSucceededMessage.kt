/*
 * Subscription-side rooms message with only an id and a method, confirming that an unsubscribe
 * succeeded.
 */
package tech.sylelix.dion.socket.internal.model.message

import serialization.SerializedWith

@SerializedWith(UnsubscribeSucceededMessageCodec.Adapter::class)
internal class UnsubscribeSucceededMessage(
    override val id: Long,
    override val method: String,
) : RoomsSubMessage
