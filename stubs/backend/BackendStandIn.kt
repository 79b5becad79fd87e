// Stand-in for the app's backend server, which can't be had here: a small HTTP server on a free
// localhost port that keeps JSON bodies in memory by path (PUT/POST keep the body, GET returns what
// the path holds or 404, DELETE removes) and logs what it receives. Tests and the start command
// start it and give it their own data. Its own behaviour: class bookings (GroupXBookings.kt), eGym accounts (EGymAccounts.kt), guest pass and
// social comments (ClubContent.kt), challenges and rewards (ChallengesRewards.kt), the account area's refusals (AccountRules.kt)
// and answers (AccountAnswers.kt: sign-up, password reset and new password, linked and changed e-mail, privacy, membership
// checks), and sign-in (POST exerciser/login) is answered from the account
// the run put at accounts/<login> ({"password": ..., "credentials": {...}}): its credentials when the
// password matches (kept at "session" as the signed-in member's), else 401; the login of a refused sign-in
// is kept at "refused". A GET whose query names a time window (startTime/endTime, start/end, from/to,
// startDate/endDate) answers only the stored items whose own "startTime" or "date" lies inside it.
package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class BackendStandIn private constructor(private val server: HttpServer) {

    private val store = ConcurrentHashMap<String, String>()

    /** "METHOD /path body" of each request, in order. */
    val received: MutableList<String> = Collections.synchronizedList(mutableListOf())

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    /** Puts [json] at [path], as a PUT would. */
    fun put(path: String, json: String) {
        store[normalize(path)] = json
    }

    fun get(path: String): String? = store[normalize(path)]

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = normalize(exchange.requestURI.path)
        val body = exchange.requestBody.bufferedReader().readText()
        received.add("${exchange.requestMethod} /$path $body".trim())
        println("[backend] ${exchange.requestMethod} /$path $body")
        if (exchange.requestMethod == "POST" && path == "exerciser/login") return signIn(exchange, body)
        EGymAccounts.answer(store, exchange.requestMethod, path, body)?.let { (code, answer) -> return respond(exchange, code, answer) }
        ClubContent.answer(store, exchange.requestMethod, path, body)?.let { (code, answer) -> return respond(exchange, code, answer) }
        ChallengesRewards.answer(store, exchange.requestMethod, path)?.let { (code, answer) -> return respond(exchange, code, answer) }
        CourseProgress.apply(store, exchange.requestMethod, path)
        GroupXBookings.handle(store, exchange.requestMethod, path)?.let { return respond(exchange, it, if (it == 200) "{}" else """{"message":"booking refused"}""") }
        when (exchange.requestMethod) {
            "PUT", "POST" -> {
                AccountRules.refusal(store, path, body)?.let { return respond(exchange, 400, it) }
                AccountAnswers.answer(store, exchange.requestMethod, path, body)?.let { (code, answer) -> return respond(exchange, code, answer) }
                store[path] = body
                respond(exchange, 200, body)
            }
            "DELETE" -> respond(exchange, if (store.remove(path) != null) 200 else 404, "")
            else -> store[path]?.let { respond(exchange, 200, within(it, exchange.requestURI.rawQuery)) }
                ?: respond(exchange, 404, """{"message":"nothing at /$path","cause":"notFound"}""")
        }
    }

    private fun signIn(exchange: HttpExchange, body: String) {
        val request = mapper.readTree(body)
        val account = store["accounts/${request.path("login").asText()}"]?.let(mapper::readTree)
        when {
            account == null || account.path("password").asText() != request.path("password").asText() ->
                respond(exchange, 401, """{"message":"wrong login or password","cause":"authentication.invalidCredentials"}""")
            account.has("refusal") -> respond(exchange, 403, account["refusal"].toString().also { store["refused"] = request.path("login").asText() })
            else -> respond(exchange, 200, account["credentials"].toString().also { store["session"] = it })
        }
    }

    /** The lists of [json] with only the items inside the time window that [query] names, or [json] when it names none. */
    private fun within(json: String, query: String?): String {
        val params = query.orEmpty().split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (start, end) = WINDOWS.firstOrNull { (start, end) -> start in params || end in params } ?: return json
        val (from, to) = params[start]?.let(::millis) to params[end]?.let(::millis)
        fun inside(list: JsonNode) = mapper.createArrayNode().addAll(list.filter { item ->
            (item["startTime"] ?: item["date"])?.let { millis(it.asText()) }?.let { (from == null || it >= from) && (to == null || it <= to) } == true
        })
        val root = mapper.readTree(json)
        if (root.isArray) return inside(root).toString()
        root.fields().asSequence().filter { it.value.isArray }.toList().forEach { (name, list) -> (root as ObjectNode).set<JsonNode>(name, inside(list)) }
        return root.toString()
    }

    /** Epoch milliseconds of a number or an ISO 8601 date (UTC where it names no offset), null for anything else. */
    private fun millis(value: String): Long? = value.toLongOrNull() ?: runCatching { OffsetDateTime.parse(value).toInstant() }
        .recoverCatching { LocalDateTime.parse(value).toInstant(ZoneOffset.UTC) }
        .recoverCatching { LocalDate.parse(value).atStartOfDay(ZoneOffset.UTC).toInstant() }.getOrNull()?.toEpochMilli()

    private fun respond(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    private fun normalize(path: String) = path.trim('/')

    companion object {
        private val mapper = ObjectMapper()
        private val WINDOWS = listOf("startTime" to "endTime", "start" to "end", "from" to "to", "startDate" to "endDate")

        fun start(): BackendStandIn =
            BackendStandIn(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))
    }
}
