/*
 * Gson-bound calendar event whose start and end times stay as raw strings; location and
 * dionConferenceId are the only nullable fields, so readers must handle their absence.
 */
package tech.sylelix.dion.rooms.tcca.data.rest.response

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("id") val id: String,
    @SerializedName("organizer") val organizer: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("startAt") val startAt: String,
    @SerializedName("endAt") val endAt: String,
    @SerializedName("location") val location: String?,
    @SerializedName("dionConferenceId") val dionConferenceId: String?,
)
