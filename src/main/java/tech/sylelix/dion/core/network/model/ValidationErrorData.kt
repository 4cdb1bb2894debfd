/*
 * One field-level validation error: the field's path and its message.
 */
package tech.sylelix.dion.core.network.model

data class ValidationErrorData(
    val path: String,
    val message: String
)
