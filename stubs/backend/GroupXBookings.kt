// Behaviour of the backend stand-in where its answer must be computed: a change of a member's place in a
// stored group class follows the class's availableActions. POST books it (BOOK, while spots are left) or puts
// the member on its waitlist (ADD_TO_WAITLIST); DELETE leaves the booking or the waitlist and gives back the
// actions the class had before (kept at <class>/actions-before). Status, spots and waitlist count change with
// it. Any other change is refused (409): a purchase-needed action too, as the stand-in passes no purchase
// check, and a call-to-book one, which the club takes by phone.
package backend

import com.fasterxml.jackson.databind.JsonNode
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
        val info = groupXClass.get("attendeeDetailsInfo") as? ObjectNode ?: groupXClass.putObject("attendeeDetailsInfo")
        val brief = groupXClass.get("brief") as ObjectNode
        val actions = info.path("availableActions").map { it.asText() }
        val was = info.path("status").asText()
        val now = when {
            method == "DELETE" -> if (was == "BOOKED" || was == "WAITLISTED") null else return 409
            "BOOK" in actions && brief.path("spotsLeft").asInt(1) > 0 -> "BOOKED"
            "ADD_TO_WAITLIST" in actions -> "WAITLISTED"
            else -> return 409
        }
        val change = if (now == null) -1 else 1
        if ((now ?: was) == "BOOKED") {
            if (brief.has("spotsLeft")) brief.put("spotsLeft", brief.get("spotsLeft").asInt() - change)
            if (brief.has("totalBooked")) brief.put("totalBooked", brief.get("totalBooked").asInt() + change)
        } else {
            brief.put("waitlistBooked", brief.path("waitlistBooked").asInt() + change)
            if (now == null) info.remove("waitlistPosition") else info.put("waitlistPosition", brief.get("waitlistBooked").asInt())
        }
        if (now == null) {
            info.putNull("status")
            info.set<JsonNode>("availableActions", mapper.readTree(store.remove("$classPath/actions-before") ?: """["BOOK"]"""))
        } else {
            store["$classPath/actions-before"] = info.path("availableActions").toString()
            info.put("status", now)
            info.putArray("availableActions").add(if (now == "BOOKED") "CANCEL_BOOKING" else "REMOVE_FROM_WAITLIST")
        }
        store[classPath] = groupXClass.toString()
        return 200
    }
}
