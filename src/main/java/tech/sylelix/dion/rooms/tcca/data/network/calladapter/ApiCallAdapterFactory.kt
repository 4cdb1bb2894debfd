/*
 * Retrofit adapter factory that claims only Call<ApiResponse<T>> return types, asks the converter
 * for T, and wraps the call so both an HTTP reply and a thrown failure reach the caller as a
 * successful Response holding an ApiResponse. It is built only through create.
 */
package tech.sylelix.dion.rooms.tcca.data.network.calladapter

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets suspend API functions return ApiResponse<T>: the call never throws for an HTTP status or an
 * I/O error, DefaultResponseTransformer maps both.
 */
class ApiCallAdapterFactory private constructor(
    private val transformer: DefaultResponseTransformer
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for other return types.
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != ApiResponse::class.java) return null
        // Example: Call<ApiResponse<List<Contact>>> gives bodyType List<Contact>, the type the
        // converter parses each body into.
        val bodyType = getParameterUpperBound(0, callType as ParameterizedType)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ApiCall(call, transformer)
        }
    }

    private class ApiCall<T>(
        private val delegate: Call<T>,
        private val transformer: DefaultResponseTransformer
    ) : Call<ApiResponse<T>> {
        /**
         * onFailure is also reported through onResponse, so a suspend caller gets
         * ApiResponse.Error rather than an exception.
         */
        override fun enqueue(callback: Callback<ApiResponse<T>>) = delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) =
                callback.onResponse(this@ApiCall, Response.success(transformer.transform(response)))

            override fun onFailure(call: Call<T>, t: Throwable) =
                callback.onResponse(this@ApiCall, Response.success(transformer.transform(t)))
        })

        override fun execute(): Response<ApiResponse<T>> = Response.success(transformer.transform(delegate.execute()))
        /**
         * The clone wraps a clone of the delegate, so the copy maps its outcome the same way.
         */
        override fun clone(): Call<ApiResponse<T>> = ApiCall(delegate.clone(), transformer)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        fun create(transformer: DefaultResponseTransformer): CallAdapter.Factory = ApiCallAdapterFactory(transformer)
    }
}
