/*
 * Models server error bodies as a sealed hierarchy whose variants each turn themselves into a
 * Failure.Server through toFailure. PinLock appends the lock expiry time to its message,
 * Validation maps every field error to a ValidationError, Default keeps code and message
 * unchanged, and Unknown is a fixed fallback with code 0.
 */
package tech.sylelix.dion.core.network.model

import L3.b_2

import failure.Failure
import failure.ValidationError

sealed class ErrorResponse(
    // Not serialized here: each subclass declares its own fields
    @Transient open val code: Int,
    @Transient open val message: String
) {
    abstract fun toFailure(): Failure.Server

    class PinLock(
        override val code: Int,
        override val message: String,
        @field:b_2("additional_fields")
        val additionalFields: PinLockAdditionalData
    ) : ErrorResponse(code, message) {
        /**
         * Trims the message and joins it to the HH:mm expiry with one space, so "Locked " with
         * expiry 14:05 gives "Locked 14:05".
         */
        override fun toFailure(): Failure.Server =
            Failure.Server.General(code, "${message.trim()} ${additionalFields.readableExpireTime}")
    }

    class Validation(
        override val code: Int,
        override val message: String,
        @field:b_2("validation_errors")
        val validationErrorData: List<ValidationErrorData>,
    ) : ErrorResponse(code, message) {
        override fun toFailure(): Failure.Server.Validation =
            Failure.Server.Validation(
                code,
                message,
                validationErrorData.map { ValidationError(it.path, it.message) }
            )
    }

    class Default(
        override val code: Int,
        override val message: String
    ) : ErrorResponse(code, message) {
        override fun toFailure(): Failure.Server.General = Failure.Server.General(code, message)
    }

    object Unknown : ErrorResponse(0, "Unknown") {
        override fun toFailure(): Failure.Server.Unknown = Failure.Server.Unknown
    }
}
