/*
 * Holds the speakers JSON array as SpeakerParamsModel items, and the list itself may be null.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class SpeakersParamsModel(
    @SerializedName("speakers")
    val speakers: List<SpeakerParamsModel>?
)
