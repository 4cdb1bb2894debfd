/*
 * Exception whose message is supplied by the caller and overrides the inherited message.
 */
package tech.sylelix.dion.service.infrastructure.internal.util

internal class FailureException(
    override val message: String
) : Exception()
