// Behaviour of the backend stand-in where its answer must be computed: booking (POST) and cancelling
// (DELETE) a member's place in a stored group class changes that class's status, actions and spots.
package backend

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode

internal object GroupXBookings {
    private val bookingPath = Regex("groupx/clubs/([^/]+)/classes/([^/]+)/attendees/[^/]+")
    private val mapper = ObjectMapper()

    /** The HTTP code of a booking change at [path], or null when [path] is no booking. */
    fun handle(store: MutableMap<String, String>, method: String, path: String): Int? {
        val match = bookingPath.matchEntire(path) ?: return null
        if (method != "POST" && method != "DELETE") return null
        val classPath = "groupx/clubs/${match.groupValues[1]}/classes/${match.groupValues[2]}"
        val groupXClass = mapper.readTree(store[classPath] ?: return 404) as ObjectNode
        val book = method == "POST"
        val info = groupXClass.get("attendeeDetailsInfo") as? ObjectNode ?: groupXClass.putObject("attendeeDetailsInfo")
        val brief = groupXClass.get("brief") as ObjectNode
        if (book == (info.path("status").asText() == "BOOKED")) return 409
        if (book && brief.has("spotsLeft") && brief.get("spotsLeft").asInt() <= 0) return 409
        val change = if (book) 1 else -1
        if (book) info.put("status", "BOOKED") else info.putNull("status")
        info.putArray("availableActions").add(if (book) "CANCEL_BOOKING" else "BOOK")
        if (brief.has("spotsLeft")) brief.put("spotsLeft", brief.get("spotsLeft").asInt() - change)
        if (brief.has("totalBooked")) brief.put("totalBooked", brief.get("totalBooked").asInt() + change)
        store[classPath] = groupXClass.toString()
        return 200
    }
}
