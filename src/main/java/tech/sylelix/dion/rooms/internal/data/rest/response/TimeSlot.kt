/*
 * One time slot with a numeric id, and start and end times kept as unparsed strings.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("id") val id: Int,
    @SerializedName("startAt") val startAt: String,
    @SerializedName("endAt") val endAt: String
)
