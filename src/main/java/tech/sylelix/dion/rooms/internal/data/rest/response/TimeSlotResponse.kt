package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Events may be null as well as empty; callers must handle both.
 */
data class TimeSlotResponse(
    @JsonFieldName("timeSlot") val timeSlot: TimeSlot,
    @JsonFieldName("isBusy") val isBusy: Boolean,
    @JsonFieldName("events") val events: List<Event>?
)
