// Stand-in for the DRCS server (the room's conference controller), which can't be had here.
// It serves the REST API of DrcsApi and the JSON-RPC WebSocket at /wss/jsonrpc on this machine,
// doing the DRCS side of each call from the data in drcs-data.json. Built on OkHttp's mockwebserver.
package drcs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class DrcsStandIn(dataFile: File = File("stubs/drcs/drcs-data.json")) {

    data class Room(val name: String, val mailbox: String, val slug: String, val ownerId: String, val orgId: String, val wifi: String, val wifiPwd: String)
    data class Conference(val slug: String, val eventId: String, val accessCode: String? = null, val participants: MutableList<String> = mutableListOf())
    data class Event(val id: String, val organizer: String, val subject: String, val startInMinutes: Long, val lengthInMinutes: Long, val location: String, val slug: String)
    data class Person(val id: String, val name: String, val email: String, val position: String, val role: String, val callAnswer: String)
    data class Data(val token: String, val room: Room, val conferences: MutableList<Conference>, val events: List<Event>, val people: List<Person>)

    private val gson = Gson()
    val data: Data = gson.fromJson(dataFile.readText(), Data::class.java)
    private val server = MockWebServer()
    private val startedAt = LocalTime.now().truncatedTo(ChronoUnit.MINUTES)
    private val today = LocalDate.now()
    private val timer = Executors.newSingleThreadScheduledExecutor()
    private val sessions = CopyOnWriteArrayList<Session>()
    private var tempCount = 0
    private var callCount = 0

    /** What the app posted to /feedback/stars and to monitoring/devices/registration. */
    val feedback = CopyOnWriteArrayList<JsonObject>()
    val monitoring = CopyOnWriteArrayList<JsonObject>()
    /** The paths of the REST requests the app made, in order. */
    val restRequests = CopyOnWriteArrayList<String>()
    /** Every JSON-RPC request the app sent over the socket, in order. */
    val socketRequests = CopyOnWriteArrayList<JsonObject>()

    val url: String get() = "http://127.0.0.1:${server.port}"

    fun start(): DrcsStandIn = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    fun shutdown() {
        sessions.forEach { it.socket.close(1000, "stand-in stops") }
        timer.shutdownNow()
        server.shutdown()
    }

    // ---- what the server does on its own --------------------------------------------------------

    /** The conference's moderator ends it: every room in it gets an unrequested disconnect. */
    fun endConference(slug: String) = sessions.filter { it.conference?.slug == slug }.forEach { it.leave() }

    fun speakerJoins(slug: String, personId: String) {
        conference(slug)!!.participants += personId
        sessions.filter { it.conference?.slug == slug }
            .forEach { it.notify("speaker_joined", mapOf("response" to speaker(personId))) }
    }

    fun speakerLeaves(slug: String, personId: String) {
        conference(slug)!!.participants -= personId
        sessions.filter { it.conference?.slug == slug }
            .forEach { it.notify("speaker_left", mapOf("response" to mapOf("sessionId" to sessionId(personId)))) }
    }

    // ---- REST -----------------------------------------------------------------------------------

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        if (path == "/wss/jsonrpc") return MockResponse().withWebSocketUpgrade(Session())
        restRequests += path
        if (request.getHeader("Authorization") != "Bearer ${data.token}") return MockResponse().setResponseCode(403)
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it).asJsonObject }
        val segments = url.pathSegments
        return when {
            request.method == "GET" && path.startsWith("/rooms/events/slug/") -> slugInfo(segments.last())
            request.method == "GET" && segments.size == 3 && segments[0] == "rooms" && segments[2] == "time-slots" ->
                timeSlots(segments[1], url.queryParameter("date"))
            request.method == "POST" && path == "/rooms/temp" -> {
                val conference = Conference("temp-${++tempCount}-${System.nanoTime() % 100000}", "conf-temp-$tempCount")
                data.conferences += conference
                json(slugJson(conference.slug))
            }
            request.method == "POST" && path == "/rooms/contacts" -> contacts(body!!)
            request.method == "POST" && path == "/rooms/speakers" -> speakers(body!!)
            request.method == "POST" && path == "/feedback/stars" -> MockResponse().also { feedback += body }
            request.method == "POST" && path == "/monitoring/devices/registration" -> MockResponse().also { monitoring += body }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun slugInfo(slug: String): MockResponse =
        if (slug == data.room.slug || conference(slug) != null) json(slugJson(slug))
        else MockResponse().setResponseCode(404)

    private fun slugJson(slug: String) =
        mapOf("id" to "id-$slug", "slug" to slug, "ownerId" to data.room.ownerId, "orgId" to data.room.orgId)

    /** A room id that is no mailbox is a bad request; a mailbox the server does not serve, a 502. */
    private fun timeSlots(roomId: String, date: String?): MockResponse {
        if (!roomId.contains("@")) return MockResponse().setResponseCode(400)
        if (roomId != data.room.mailbox) return MockResponse().setResponseCode(502)
        if (date != today.toString()) return json(emptyList<Any>())
        return json(data.events.mapIndexed { index, event ->
            val (start, end) = eventTimes(event)
            mapOf(
                "timeSlot" to mapOf("id" to index, "startAt" to start, "endAt" to end),
                "isBusy" to true,
                "events" to listOf(
                    mapOf(
                        "id" to event.id, "organizer" to event.organizer, "subject" to event.subject,
                        "startAt" to start, "endAt" to end, "location" to event.location,
                        "dionConferenceId" to "$url/event/${event.slug}"
                    )
                )
            )
        })
    }

    /** Events are placed relative to the time the stand-in started, kept within today. */
    fun eventTimes(event: Event): Pair<String, String> {
        val minute = startedAt.toSecondOfDay() / 60
        fun at(offset: Long) = LocalTime.ofSecondOfDay((minute + offset).coerceIn(0, 24 * 60 - 1) * 60).toString()
        return at(event.startInMinutes) to at(event.startInMinutes + event.lengthInMinutes)
    }

    private fun contacts(request: JsonObject): MockResponse {
        val words = request.getAsJsonArray("searchWords").map { it.asString.lowercase() }
        val excluded = request.getAsJsonArray("userIDsExcluded").map { it.asString }.toSet()
        val found = data.people.filter { person ->
            person.id !in excluded && words.any { person.name.lowercase().contains(it) || person.email.contains(it) }
        }
        val page = found.drop(request.get("offset").asInt).take(request.get("limit").asInt)
        return json(mapOf("total" to found.size, "users" to page.map {
            mapOf("id" to it.id, "email" to it.email, "name" to it.name, "initials" to initials(it), "position" to it.position, "avatarPath" to "")
        }))
    }

    private fun speakers(request: JsonObject): MockResponse {
        val search = request.get("searchString").asString.lowercase()
        val excluded = request.getAsJsonArray("excluded").map { it.asString }.toSet()
        val conference = data.conferences.firstOrNull { it.eventId == request.get("eventId").asString }
        val found = conference?.participants.orEmpty().map(::person)
            .filter { sessionId(it.id) !in excluded && it.name.lowercase().contains(search) }
            .take(request.get("limit").asString.toInt())
        return json(mapOf("speakers" to found.map {
            mapOf(
                "id" to it.id, "name" to it.name, "initials" to initials(it), "avatarHttpPath" to "", "email" to it.email,
                "position" to it.position, "sessionID" to sessionId(it.id), "speakerRole" to it.role
            )
        }))
    }

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))

    // ---- WebSocket ------------------------------------------------------------------------------

    /** One room's socket: what the room is joined to and the state of its camera, mic and volume. */
    private inner class Session : WebSocketListener() {
        lateinit var socket: WebSocket
        var conference: Conference? = null
        var mic = false
        var camera = false
        var volume = "0.5"
        var pinTries = 0
        var speakersSent = 0
        val pendingCalls = mutableMapOf<String, ScheduledFuture<*>>()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            sessions += this
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sessions -= this
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sessions -= this
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            socketRequests += message
            val id = message.get("id")?.asInt ?: 0
            val method = message.get("method").asString
            val params = message.getAsJsonObject("params") ?: JsonObject()
            fun param(name: String) = params.get(name)?.asString.orEmpty()
            send(mapOf("id" to id, "jsonrpc" to "2.0", "result" to mapOf("value" to if (method == "ping") "pong" else "ok")))
            when (method.removePrefix("tcca:request:")) {
                "associate" -> notify("connection_match", emptyMap())
                "connect" -> connect(param("slug"))
                "pin_code_enter" -> enterCode(param("slug"), param("event_access_code"))
                "disconnect" -> leave()
                "mic_state_change" -> { mic = param("state").toBoolean(); notify("mic_state_change", mapOf("mic_state" to "$mic")) }
                "cam_state_change" -> { camera = param("state").toBoolean(); notify("camera_state_change", mapOf("cam_state" to "$camera")) }
                "volume" -> { volume = param("value"); notify("volume_changed", mapOf("currentVolume" to volume)) }
                "speakers" -> sendSpeakers("speakers", params.get("count").asInt)
                "call" -> call(param("user_id"))
                "call_end" -> endCall(param("call_id"))
            }
        }

        private fun connect(slug: String) {
            val target = conference(slug) ?: return
            if (target.accessCode != null) notify("pin_code_enter", emptyMap()) else join(target)
        }

        private fun enterCode(slug: String, code: String) {
            val target = conference(slug) ?: return
            if (pinTries >= 2) return notify("pin_code_enter", mapOf("code" to "41110"))
            if (code == target.accessCode) { pinTries = 0; return join(target) }
            pinTries++
            notify("pin_code_enter", mapOf("code" to if (pinTries == 1) "41108" else "41109"))
        }

        private fun join(target: Conference) {
            conference?.let { leave() }
            conference = target
            speakersSent = 0
            notify(
                "connect",
                mapOf(
                    "slug" to target.slug, "session_id" to "room-session-${target.slug}", "event_id" to target.eventId,
                    "volume_value" to volume, "cam_state" to "$camera", "mic_state" to "$mic"
                )
            )
            sendSpeakers("participant_list", 50)
        }

        fun leave() {
            val left = conference ?: return
            conference = null
            notify("disconnect", mapOf("slug" to left.slug, "event_id" to left.eventId, "cam_state" to "$camera", "mic_state" to "$mic"))
        }

        private fun sendSpeakers(method: String, count: Int) {
            val page = conference?.participants.orEmpty().drop(speakersSent).take(count)
            speakersSent += page.size
            notify(method, mapOf("response" to mapOf("speakers" to page.map(::speaker))))
        }

        /** The contact answers after three seconds, as its data says; one who accepts joins the conference. */
        private fun call(userId: String) {
            val callId = "call-${++callCount}"
            notify("call_connected", mapOf("response" to mapOf("callId" to callId)))
            val person = person(userId)
            pendingCalls[callId] = timer.schedule({
                pendingCalls -= callId
                notify("call_${person.callAnswer}", mapOf("response" to mapOf("callId" to callId)))
                if (person.callAnswer == "accepted") conference?.let { speakerJoins(it.slug, userId) }
            }, 3, TimeUnit.SECONDS)
        }

        private fun endCall(callId: String) {
            pendingCalls.remove(callId)?.cancel(false)
            notify("call_ended", mapOf("response" to mapOf("callId" to callId)))
        }

        fun notify(name: String, params: Map<String, Any>) =
            send(mapOf("jsonrpc" to "2.0", "method" to "drcs:notification:$name", "params" to params))

        private fun send(value: Any) {
            socket.send(gson.toJson(value))
        }
    }

    private fun conference(slug: String) = data.conferences.firstOrNull { it.slug == slug }
    private fun person(id: String) = data.people.first { it.id == id }
    private fun sessionId(personId: String) = "session-$personId"
    private fun initials(person: Person) = person.name.split(" ").joinToString("") { it.take(1) }

    private fun speaker(personId: String) = person(personId).let {
        mapOf(
            "userId" to it.id, "sessionId" to sessionId(it.id), "initials" to initials(it), "name" to it.name,
            "email" to it.email, "position" to it.position, "avatarHttpPath" to "", "role" to it.role
        )
    }
}
