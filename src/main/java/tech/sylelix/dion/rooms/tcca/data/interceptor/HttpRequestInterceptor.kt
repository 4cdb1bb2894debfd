package tech.sylelix.dion.rooms.tcca.data.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import javax.inject.Inject

/**
 * Adds the token the user set to each request, as a bearer token.
 */
class HttpRequestInterceptor @Inject constructor(
    private val settingsDataStoreManager: SettingsDataStoreManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every request, so a changed token applies at once. header()
        // replaces any Authorization the request already carries.
        val token = settingsDataStoreManager.getSettingsData().token
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        )
    }
}
