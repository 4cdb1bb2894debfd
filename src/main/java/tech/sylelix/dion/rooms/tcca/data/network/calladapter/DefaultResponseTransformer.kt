package tech.sylelix.dion.rooms.tcca.data.network.calladapter

import retrofit2.Response
import tech.sylelix.dion.rooms.tcca.core.Failure
import javax.inject.Inject

/**
 * Turns what a call ended with into an ApiResponse: a 2xx into Success (Unit when the body is
 * empty), another status into ServerFailure, an I/O error (or a body that can't be read) into
 * NetworkFailure.
 */
class DefaultResponseTransformer @Inject constructor() {
    /**
     * A 2xx with no body, such as 204, gives Unit. The cast is unchecked, so T must accept Unit.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> transform(response: Response<T>): ApiResponse<T> =
        if (response.isSuccessful) ApiResponse.Success(response.body() ?: Unit as T)
        else ApiResponse.Error(Failure.ServerFailure(response.code()))

    /**
     * The throwable is not inspected: every failure becomes NetworkFailure.
     */
    @Suppress("UNUSED_PARAMETER")
    fun transform(throwable: Throwable): ApiResponse<Nothing> = ApiResponse.Error(Failure.NetworkFailure)
}
