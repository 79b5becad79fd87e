// Part of the backend stand-in (see BackendStandIn.kt): eGym's accounts, which the backend reaches
// for the app. The run puts the existing eGym accounts at egym/accounts/<e-mail>. A magic link is sent
// only to an existing account's e-mail (else 404); a new account is refused for such an e-mail (409)
// and otherwise kept there, and answered as linked for an hour. Accepting eGym's terms marks the stored
// egym/user-info accepted.
package backend

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode

internal object EGymAccounts {

    private val mapper = ObjectMapper()

    /** The code and body of the answer to [body] at [path], or null when this is not an eGym account call. */
    fun answer(store: MutableMap<String, String>, method: String, path: String, body: String): Pair<Int, String>? {
        if (method != "POST") return null
        return when (path) {
            "egym/magic-links" -> mapper.readTree(body).path("userInfo").path("email").asText().let { email ->
                if (store.containsKey("egym/accounts/$email")) 200 to "{}"
                else 404 to """{"message":"no eGym account for $email","cause":"notFound"}"""
            }
            "egym/registration" -> mapper.readTree(body).path("email").asText().let { email ->
                if (store.containsKey("egym/accounts/$email")) 409 to """{"message":"$email has an eGym account","cause":"duplicationError.duplicateInEgym"}"""
                else {
                    store["egym/accounts/$email"] = """{"email":"$email"}"""
                    200 to """{"status":"created","expiresIn":3600}"""
                }
            }
            "egym/terms-acceptance" -> ClubContent.keep(store, "egym/user-info",
                ((store["egym/user-info"]?.let(mapper::readTree) ?: mapper.createObjectNode()) as ObjectNode).put("termsAccepted", true))
            else -> null
        }
    }
}
