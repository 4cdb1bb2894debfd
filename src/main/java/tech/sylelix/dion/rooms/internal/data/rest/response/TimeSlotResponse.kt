/*
 * Pairs a TimeSlot with its busy flag and the events that fall in it.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName

data class TimeSlotResponse(
    @SerializedName("timeSlot") val timeSlot: TimeSlot,
    @SerializedName("isBusy") val isBusy: Boolean,
    @SerializedName("events") val events: List<Event>?
)
