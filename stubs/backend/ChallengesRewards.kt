// Part of the backend stand-in (see BackendStandIn.kt): the challenges' and rewards' answers that the backend
// computes from what it holds. Joining a stored challenge (POST .../participation) marks it joined, leaving it
// (DELETE) undoes that: v2 challenges carry "joined"; a v1 challenge gets the signed-in member's "userStats"
// (the last rank) and the member among its stored participants. A repeated change is refused (409). Claiming
// a reward whose price the run put at rewards/<id> ({"title": ..., "points": ...}) takes the points from
// rewards/points and adds an order to rewards/orders (409 when the points don't reach); redeeming a stored
// order stamps its redeemedAt (409 when it was redeemed).
package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal object ChallengesRewards {
    private val v1 = Regex("challenges/([^/]+)/participation")
    private val v2 = Regex("v2/challenges/([^/]+)/participation")
    private val claim = Regex("rewards/([^/]+)/claim")
    private val redeem = Regex("rewards/orders/([^/]+)/redeem")
    private val mapper = ObjectMapper()
    private val refused = 409 to """{"message":"refused"}"""
    private val notFound = 404 to """{"message":"not found"}"""

    /** The code and body the backend answers at [path], or null where the store's plain answer holds. */
    fun answer(store: MutableMap<String, String>, method: String, path: String): Pair<Int, String>? {
        val join = method == "POST"
        if (!join && method != "DELETE") return null
        v2.matchEntire(path)?.let {
            val challenge = read(store, "v2/challenges/${it.groupValues[1]}") as? ObjectNode ?: return notFound
            return if (challenge.path("joined").asBoolean() == join) refused else ClubContent.keep(store, "v2/challenges/${it.groupValues[1]}", challenge.put("joined", join))
        }
        v1.matchEntire(path)?.let {
            val id = it.groupValues[1]
            val challenge = read(store, "challenges/$id") as? ObjectNode ?: return notFound
            if (challenge.hasNonNull("userStats") == join) return refused
            val member = ClubContent.member(store)
            val participants = mapper.createArrayNode().addAll(read(store, "challenges/$id/participants")?.filter { p -> p.path("exerciserId").asText() != member }.orEmpty())
            val rank = participants.size() + 1
            if (join) participants.addObject().put("exerciserId", member).put("rank", rank)
            if (join) challenge.putObject("userStats").put("rank", rank) else challenge.remove("userStats")
            store["challenges/$id/participants"] = participants.toString()
            return ClubContent.keep(store, "challenges/$id", challenge)
        }
        if (!join) return null
        claim.matchEntire(path)?.let {
            val reward = read(store, "rewards/${it.groupValues[1]}") ?: return notFound
            val points = read(store, "rewards/points")?.path("points")?.asInt() ?: 0
            val price = reward.path("points").asInt()
            if (points < price) return refused
            store["rewards/points"] = mapper.createObjectNode().put("points", points - price).toString()
            val orders = read(store, "rewards/orders") as? ArrayNode ?: mapper.createArrayNode()
            orders.addObject().put("id", "o-${ClubContent.newId()}").put("rewardId", it.groupValues[1])
                .put("title", reward.path("title").asText(null)).put("points", price)
            return ClubContent.keep(store, "rewards/orders", orders)
        }
        redeem.matchEntire(path)?.let {
            val orders = read(store, "rewards/orders") ?: return notFound
            val order = orders.firstOrNull { o -> o.path("id").asText() == it.groupValues[1] } as? ObjectNode ?: return notFound
            if (order.hasNonNull("redeemedAt")) return refused
            order.put("redeemedAt", System.currentTimeMillis())
            store["rewards/orders"] = orders.toString()
            return 200 to order.toString()
        }
        return null
    }

    private fun read(store: Map<String, String>, path: String): JsonNode? = store[path]?.let(mapper::readTree)
}
