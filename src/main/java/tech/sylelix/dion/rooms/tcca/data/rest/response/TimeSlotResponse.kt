package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName

/**
 * Events is nullable, so callers must handle a slot with no events list.
 */
data class TimeSlotResponse(
    @SerializedName("timeSlot")
    val timeSlot: TimeSlot,
    @SerializedName("isBusy")
    val isBusy: Boolean,
    @SerializedName("events")
    val events: List<Event>?,
)
