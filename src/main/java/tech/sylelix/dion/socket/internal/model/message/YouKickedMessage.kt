/*
 * A RoomsPubMessage carrying id, method and YouKickedParams, bound by annotation to
 * YouKickedMessageJson.Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import A5.a_2
import params.YouKickedParams

@a_2(YouKickedMessageJson.Adapter::class)
internal class YouKickedMessage(
    override val id: Long,
    override val method: String,
    val params: YouKickedParams
) : RoomsPubMessage
