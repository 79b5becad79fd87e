// Behaviour of the backend stand-in where its answer must be computed: joining a prevention course
// gives the member progress in it (seen in the course list), and completing a module marks it in the
// member's stored course progress, with its unit once all of the unit's modules are completed.
package backend

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode

internal object CourseProgress {
    private const val API = "prevention-courses/api/v1.0"
    private val joinPath = Regex("$API/exercisers/([^/]+)/courses/([^/]+)")
    private val completePath = Regex("$API/exercisers/([^/]+)/completed-modules/([^/]+)")
    private val mapper = ObjectMapper()

    /** Applies a POST at [path] to the stored courses or progress (the body is kept as usual). */
    fun apply(store: MutableMap<String, String>, method: String, path: String) {
        if (method != "POST") return
        joinPath.matchEntire(path)?.let { join(store, it.groupValues[2]) }
        completePath.matchEntire(path)?.let { complete(store, it.groupValues[1], it.groupValues[2]) }
    }

    private fun join(store: MutableMap<String, String>, courseId: String) {
        val courses = mapper.readTree(store["$API/courses"] ?: return) as ArrayNode
        courses.filter { it.path("id").asText() == courseId && !it.hasNonNull("userProgress") }
            .forEach { (it as ObjectNode).putObject("userProgress").put("numberOfCompletedUnits", 0) }
        store["$API/courses"] = courses.toString()
    }

    private fun complete(store: MutableMap<String, String>, userId: String, moduleId: String) {
        for (key in store.keys.filter { it.startsWith("$API/exercisers/$userId/courses/") && it.endsWith("/progress") }) {
            val progress = mapper.readTree(store[key]) as ObjectNode
            val units = progress.path("unitProgresses").filterIsInstance<ObjectNode>()
            for (unit in units) {
                val modules = unit.path("modules").filterIsInstance<ObjectNode>()
                modules.filter { it.path("moduleId").asText() == moduleId }.forEach { it.put("status", "COMPLETED") }
                if (modules.isNotEmpty() && modules.all { it.path("status").asText() == "COMPLETED" }) unit.put("status", "COMPLETED")
            }
            progress.put("numberOfCompletedUnits", units.count { it.path("status").asText() == "COMPLETED" })
            store[key] = progress.toString()
        }
    }
}
