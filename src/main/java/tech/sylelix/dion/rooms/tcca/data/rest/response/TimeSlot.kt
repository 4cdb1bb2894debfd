/*
 * Gson-mapped time slot with an integer id and start and end times as raw strings.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName

data class TimeSlot(
    @SerializedName("id")
    val id: Int,
    @SerializedName("startAt")
    val startAt: String,
    @SerializedName("endAt")
    val endAt: String,
)
