/*
 * Holds one RoomsPubMessage with its id, method and VolumeValueChangedParams payload, bound by
 * annotation to VolumeValueChangedMessageJson.Adapter.
 */
package tech.sylelix.dion.socket.internal.model.message

import A5.a_2
import params.VolumeValueChangedParams

@a_2(VolumeValueChangedMessageJson.Adapter::class)
internal class VolumeValueChangedMessage(
    override val id: Long,
    override val method: String,
    val params: VolumeValueChangedParams
) : RoomsPubMessage
