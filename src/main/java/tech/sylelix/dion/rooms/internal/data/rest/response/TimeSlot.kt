package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Slot id is an Int, unlike the String ids of the other responses.
 */
data class TimeSlot(
    @JsonFieldName("id") val id: Int,
    @JsonFieldName("startAt") val startAt: String,
    @JsonFieldName("endAt") val endAt: String
)
