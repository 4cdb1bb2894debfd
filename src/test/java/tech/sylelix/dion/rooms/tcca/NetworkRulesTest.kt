/*
 * Exercises the app's networking without the UI: a MockWebServer answers each REST call in turn.
 * The stack from MainModule, with its interceptors fed from stored settings, turns statuses into
 * ApiResponse and use-case Resource values. Replies are queued with answer or enqueue just before
 * the call that takes them, since the server replies in queue order. One test drives
 * SocketListener over a real WebSocket, and one checks getSlug.
 */
package tech.sylelix.dion.rooms.tcca

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.sylelix.dion.rooms.tcca.core.Failure
import tech.sylelix.dion.rooms.tcca.data.SettingsDataStoreManager
import tech.sylelix.dion.rooms.tcca.data.interceptor.HostSelectionInterceptor
import tech.sylelix.dion.rooms.tcca.data.interceptor.HttpRequestInterceptor
import tech.sylelix.dion.rooms.tcca.data.network.calladapter.ApiResponse
import tech.sylelix.dion.rooms.tcca.data.network.calladapter.DefaultResponseTransformer
import tech.sylelix.dion.rooms.tcca.data.rest.DrcsApi
import tech.sylelix.dion.rooms.tcca.data.rest.repository.DrcsRepositoryImpl
import tech.sylelix.dion.rooms.tcca.data.service.DrcsService
import tech.sylelix.dion.rooms.tcca.di.MainModule
import tech.sylelix.dion.rooms.tcca.domain.core.Resource
import tech.sylelix.dion.rooms.tcca.domain.model.CheckTimeSlotsFailure
import tech.sylelix.dion.rooms.tcca.domain.model.SlugCheckFailure
import tech.sylelix.dion.rooms.tcca.domain.uc.GetSlugInfoUseCase
import tech.sylelix.dion.rooms.tcca.domain.uc.GetTimeSlotsUseCase
import tech.sylelix.dion.rooms.tcca.socket.SocketListener
import tech.sylelix.dion.rooms.tcca.socket.message.SocketResponse
import tech.sylelix.dion.rooms.tcca.util.getSlug

/** The REST stack as MainModule builds it, against a server that answers what each case needs. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    private val server = MockWebServer()
    private lateinit var api: DrcsApi

    @Before
    fun setUp() {
        server.start()
        // The base URL ends in /drcs/, so every request path seen by the server starts with
        // /drcs/.
        val url = server.url("/drcs/").toString()
        runBlocking {
            SettingsDataStoreManager(ApplicationProvider.getApplicationContext()).run {
                putPreference(SettingsDataStoreManager.drcsUrlKey, url)
                putPreference(SettingsDataStoreManager.tokenKey, "the-token")
            }
        }
        // As in the app, the interceptors read the settings the manager has loaded.
        val settings = SettingsDataStoreManager(ApplicationProvider.getApplicationContext())
        // A fresh manager loads the stored values in the background. The loop polls for up to ten
        // seconds until its URL matches, and otherwise fails with settings not loaded.
        val end = System.currentTimeMillis() + 10_000
        while (settings.getSettingsData().drcsUrl != url) {
            check(System.currentTimeMillis() < end) { "settings not loaded" }
            Thread.sleep(10)
        }
        val module = MainModule()
        // The first test checks what the two interceptors do: the stored URL serves as host and
        // path prefix, and the token travels as a Bearer header.
        api = module.provideService(
            DefaultResponseTransformer(),
            module.provideOkHttpClient(HttpRequestInterceptor(settings), HostSelectionInterceptor(settings))
        )
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues one reply; MockWebServer hands replies out in order, one per request.
     */
    private fun answer(code: Int, body: String = "") = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun requestsGoToTheDrcsUrlWithTheToken() = runBlocking<Unit> {
        answer(200)
        // An empty 200 body still yields Success(Unit).
        assertEquals(ApiResponse.Success(Unit), api.sendMonitoringInfo(mapOf("OS" to "Android")))
        val request = server.takeRequest()
        assertEquals("/drcs/monitoring/devices/registration", request.path)
        assertEquals("Bearer the-token", request.getHeader("Authorization"))
    }

    @Test
    fun statusCodesAndLostConnectionsBecomeApiResponsesInsteadOfThrowing() = runBlocking<Unit> {
        answer(200, """{"id":"1","slug":"s","ownerId":"o","orgId":"g"}""")
        assertEquals("s", (api.getSlugInfo("s") as ApiResponse.Success).data.slug)
        // A 502 becomes ServerFailure(502), and a connection dropped at start becomes
        // NetworkFailure.
        answer(502)
        assertEquals(ApiResponse.Error(Failure.ServerFailure(502)), api.getTempSlug())
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertEquals(ApiResponse.Error(Failure.NetworkFailure), api.getTempSlug())
    }

    @Test
    fun timeSlotFailuresAreToldApartByStatus() = runBlocking<Unit> {
        val useCase = GetTimeSlotsUseCase(DrcsRepositoryImpl(DrcsService(api)))
        // 404 means a network failure for time slots, but an input failure for the slug checks
        // below.
        val expected = mapOf(
            401 to CheckTimeSlotsFailure.AuthFailure,
            403 to CheckTimeSlotsFailure.AuthFailure,
            404 to CheckTimeSlotsFailure.NetworkFailure,
            400 to CheckTimeSlotsFailure.InputFailure,
            502 to CheckTimeSlotsFailure.IncorrectAccountFailure,
            500 to CheckTimeSlotsFailure.OtherFailure,
        )
        // Each code is queued just before its call, so one reply is used per iteration; the
        // message names the code that failed.
        expected.forEach { (code, failure) ->
            answer(code)
            assertEquals("HTTP $code", Resource.Error(failure), useCase("room@example.com", "2026-01-01"))
        }
    }

    @Test
    fun slugFailuresAreToldApartByStatus() = runBlocking<Unit> {
        val useCase = GetSlugInfoUseCase(DrcsRepositoryImpl(DrcsService(api)))
        mapOf(401 to SlugCheckFailure.AuthFailure, 403 to SlugCheckFailure.AuthFailure, 404 to SlugCheckFailure.InputFailure, 500 to SlugCheckFailure.OtherFailure)
            .forEach { (code, failure) ->
                answer(code)
                assertEquals("HTTP $code", Resource.Error(failure), useCase("room"))
            }
        // A connection dropped at start yields the slug use case's NetworkFailure, not an
        // exception.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertEquals(Resource.Error(SlugCheckFailure.NetworkFailure), useCase("room"))
    }

    @Test
    fun anErrorReplyWithANullResultReachesTheAppAsAnError() = runBlocking<Unit> {
        // The mock upgrades to a WebSocket and, once open, sends a JSON-RPC error reply whose
        // result is null.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("""{"jsonrpc":"2.0","id":7,"result":null,"error":{"code":1,"message":"denied"}}""")
            }
        }))
        val listener = SocketListener()
        // A plain OkHttpClient is enough; the listener alone turns frames into SocketResponse
        // values.
        OkHttpClient().newWebSocket(Request.Builder().url(server.url("/wss/jsonrpc")).build(), listener)
        // first waits for the first Error among emitted responses and skips any others;
        // withTimeout fails the test after ten seconds instead of hanging.
        val error = withTimeout(10_000) { listener.getSocketResponseFlow().first { it is SocketResponse.Error } }
        assertEquals(SocketResponse.Error("denied"), error)
    }

    @Test
    fun aConferenceLinkGivesItsSlug() {
        // Both link shapes, /event/ and /a/join/, yield their last path segment.
        assertEquals("daily", "https://host.example/event/daily".getSlug())
        assertEquals("daily", "http://host.example/a/join/daily".getSlug())
    }
}
