/*
 * Contract for reporting an ErrorData; callers suspend until handling ends.
 */
package tech.sylelix.dion.rooms.tcca.core

interface ErrorHandler {
    suspend fun handleError(errorData: ErrorData)
}
