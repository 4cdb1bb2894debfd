package tech.sylelix.dion.rooms.tcca.data.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import javax.inject.Inject

/**
 * Sends each request to the scheme, host and port of the DRCS URL the user set, in place of the
 * placeholder base URL; a path in that URL goes before the request's own path.
 */
class HostSelectionInterceptor @Inject constructor(
    private val settingsDataStoreManager: SettingsDataStoreManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Spaces are stripped first. A DRCS URL that still does not parse leaves the request
        // unchanged.
        val drcsUrl = settingsDataStoreManager.getSettingsData().drcsUrl.replace(" ", "")
            .toHttpUrlOrNull() ?: return chain.proceed(request)
        // Paths are joined, and the request's query is kept. For example, a DRCS path /api/ and a
        // request path /v1/rooms give /api/v1/rooms, and trimEnd prevents a double slash.
        val url = request.url.newBuilder()
            .scheme(drcsUrl.scheme)
            .host(drcsUrl.host)
            .port(drcsUrl.port)
            .encodedPath(drcsUrl.encodedPath.trimEnd('/') + request.url.encodedPath)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
