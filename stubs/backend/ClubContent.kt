// Part of the backend stand-in (see BackendStandIn.kt): the club content answers that the backend computes
// from what it holds. Creating the member's guest pass (POST exerciser/guest-pass, the guest's names) stores
// it with a new code; activating it marks the stored pass activated (404 without one). A new social comment
// gets an id and the signed-in member as its author and is kept at its own path, where only its author may
// edit (PUT, which changes its content) or delete it (403 for others, 404 for no such comment). The signed-in
// member is the uuid of the credentials at "session", which sign-in or the run put there (the app's requests don't name it).
package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.concurrent.atomic.AtomicInteger

internal object ClubContent {
    private const val PASS = "exerciser/guest-pass"
    private val comments = Regex("social/events/[^/]+/comments")
    private val mapper = ObjectMapper()
    private val ids = AtomicInteger()

    /** The signed-in member's uuid, "" when the run named none. */
    fun member(store: Map<String, String>) = store["session"]?.let { mapper.readTree(it).path("uuid").asText() }.orEmpty()

    fun newId() = ids.incrementAndGet()

    /** The code and body the backend answers at [path], or null where the store's plain answer holds. */
    fun answer(store: MutableMap<String, String>, method: String, path: String, body: String): Pair<Int, String>? = when {
        method == "POST" && path == PASS ->
            keep(store, PASS, (mapper.readTree(body) as ObjectNode).put("code", "G-${newId()}").put("isActivated", false))
        method == "POST" && path == "$PASS/activation" -> store[PASS]?.let { keep(store, PASS, (mapper.readTree(it) as ObjectNode).put("isActivated", true)) }
            ?: (404 to """{"message":"no guest pass"}""")
        method == "POST" && comments.matches(path) -> mapper.createObjectNode().put("id", "c-${newId()}").put("content", mapper.readTree(body).path("content").asText())
            .also { it.putObject("author").put("id", member(store)) }.let { keep(store, "$path/${it["id"].asText()}", it) }
        (method == "PUT" || method == "DELETE") && comments.matches(path.substringBeforeLast('/')) -> {
            val comment = store[path]?.let { mapper.readTree(it) as ObjectNode }
            when {
                comment == null -> 404 to """{"message":"no such comment"}"""
                comment.path("author").path("id").asText() != member(store) -> 403 to """{"message":"not the author"}"""
                method == "PUT" -> keep(store, path, comment.put("content", mapper.readTree(body).path("content").asText()))
                else -> null
            }
        }
        else -> null
    }

    /** Stores [node] at [path] and answers it. */
    fun keep(store: MutableMap<String, String>, path: String, node: JsonNode) = 200 to node.toString().also { store[path] = it }
}
