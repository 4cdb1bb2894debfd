/*
 * A RoomsPubMessage carrying id, method and YouJoinedParams, bound by annotation to
 * YouJoinedMessageJson.Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import A5.a_2
import params.YouJoinedParams

@a_2(YouJoinedMessageJson.Adapter::class)
internal class YouJoinedMessage(
    override val id: Long,
    override val method: String,
    val params: YouJoinedParams
) : RoomsPubMessage
