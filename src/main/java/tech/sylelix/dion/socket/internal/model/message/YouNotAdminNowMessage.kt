/*
 * A RoomsPubMessage carrying id, method and YouNotAdminNowParams, bound by annotation to
 * YouNotAdminNowMessageJson.Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import A5.a_2
import params.YouNotAdminNowParams

@a_2(YouNotAdminNowMessageJson.Adapter::class)
internal class YouNotAdminNowMessage(
    override val id: Long,
    override val method: String,
    val params: YouNotAdminNowParams
) : RoomsPubMessage
