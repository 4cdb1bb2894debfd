/*
 * A RoomsPubMessage carrying its id, method and YouJoinedToRoomWithAccessCodeParams payload, bound
 * by annotation to YouJoinedToRoomWithAccessCodeMessageJson.Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import A5.a_2
import params.YouJoinedToRoomWithAccessCodeParams

@a_2(YouJoinedToRoomWithAccessCodeMessageJson.Adapter::class)
internal class YouJoinedToRoomWithAccessCodeMessage(
    override val id: Long,
    override val method: String,
    val params: YouJoinedToRoomWithAccessCodeParams
) : RoomsPubMessage
