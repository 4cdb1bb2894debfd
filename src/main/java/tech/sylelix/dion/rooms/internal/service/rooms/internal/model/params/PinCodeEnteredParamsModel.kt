package tech.sylelix.dion.rooms.internal.service.rooms.internal.model.params

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Carries the entered code as text, keeping leading zeros; null when absent.
 */
internal data class PinCodeEnteredParamsModel(
    @JsonFieldName("code")
    val code: String?
)
