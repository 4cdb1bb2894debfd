/*
 * Describes one calendar event from JSON, where only id, startAt and endAt are declared non-null.
 */
package tech.sylelix.dion.rooms.internal.data.rest.response

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("id") val id: String,
    @SerializedName("organizer") val organizer: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("startAt") val startAt: String,
    @SerializedName("endAt") val endAt: String,
    @SerializedName("location") val location: String?,
    @SerializedName("dionConferenceId") val dionConferenceId: String?
)
