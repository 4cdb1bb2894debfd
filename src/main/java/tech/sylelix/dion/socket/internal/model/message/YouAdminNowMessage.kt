/*
 * A RoomsPubMessage carrying id, method and YouAdminNowParams, bound by annotation to
 * YouAdminNowMessageJson.Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import A5.a_2
import params.YouAdminNowParams

@a_2(YouAdminNowMessageJson.Adapter::class)
internal class YouAdminNowMessage(
    override val id: Long,
    override val method: String,
    val params: YouAdminNowParams
) : RoomsPubMessage
