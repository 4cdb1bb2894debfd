/*
 * Holds the entered PIN from the JSON key code as a string, which keeps any leading zeros.
 */
package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName

internal data class PinCodeEnteredParamsModel(
    @SerializedName("code")
    val code: String?
)
