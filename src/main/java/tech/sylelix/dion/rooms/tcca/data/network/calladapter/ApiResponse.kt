/*
 * Outcome of an API call: the parsed body, or the Failure behind it.
 */
package tech.sylelix.dion.rooms.tcca.data.network.calladapter

import tech.sylelix.dion.rooms.tcca.core.Failure

sealed class ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T>()
    data class Error(val error: Failure) : ApiResponse<Nothing>()
}
