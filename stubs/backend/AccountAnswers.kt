// Part of the backend stand-in (see BackendStandIn.kt): the account answers the backend computes from
// the request and the accounts the run put at accounts/<login> ({"password": ..., "credentials": {...}},
// optionally a "refusal"). Sign-up (register/profile, register/standard) needs an e-mail and a password
// and an e-mail without an account, and makes the account at accounts/<e-mail>; sign-up's checks
// (register/validation, register/club-member-verification) and the membership check
// (exercisers/<uuid>/membership-verification) find the membership by the numbers the run put at
// memberships/<agreement number> ({"barcode": <card number>, "email": ...}). A password reset needs the
// login's account; a new password needs a password and a refused account's reset token, and becomes that
// account's password (its refusal goes). Linking an e-mail gives it to the account refused for a missing
// e-mail with the request's password and answers that account's credentials; it and a changed e-mail are
// refused when another account has the e-mail. A changed e-mail moves the account of the last refused sign-in
// (its login kept at "refused") to accounts/<e-mail> without its refusal, and the e-mail consent, either answer,
// takes that account's consent refusal away. The privacy and nickname go into the stored exerciser/profile.
package backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

internal object AccountAnswers {

    private val mapper = ObjectMapper()

    private fun JsonNode.text(name: String) = path(name).textValue().orEmpty()

    private fun refused(code: Int, cause: String, message: String) = code to """{"message":"$message","cause":"$cause"}"""

    private fun memberships(store: Map<String, String>) = store.filterKeys { it.startsWith("memberships/") }.values.map(mapper::readTree)

    /** The code and body of the answer to [body] at [path], or null when this is not an account call computed here. */
    fun answer(store: MutableMap<String, String>, method: String, path: String, body: String): Pair<Int, String>? {
        if (method != "POST" && method != "PUT") return null
        val request = mapper.readTree(body.ifEmpty { "{}" })
        val email = request.text("email")
        return when {
            path == "register/profile" || path == "register/standard" -> when {
                email.isEmpty() || request.text("password").isEmpty() -> refused(400, "validationFailure", "e-mail and password are required")
                store.containsKey("accounts/$email") -> refused(409, "duplicationError", "$email has an account")
                else -> {
                    val credentials = mapOf("uuid" to UUID.randomUUID().toString(), "firstName" to request.text("firstName"))
                    store["accounts/$email"] = mapper.writeValueAsString(mapOf("password" to request.text("password"), "credentials" to credentials))
                    200 to "{}"
                }
            }
            path == "register/validation" -> when {
                request.text("xid").isNotEmpty() && memberships(store).none { it.text("barcode") == request.text("xid") } ->
                    refused(400, "validationFailure", "no membership with that number")
                store.containsKey("accounts/$email") -> refused(409, "duplicationError", "$email has an account")
                else -> 200 to "{}"
            }
            path == "register/club-member-verification" -> if (memberships(store).any {
                    if (request.text("xid").isEmpty()) email.isNotEmpty() && it.text("email") == email else it.text("barcode") == request.text("xid")
                }) 200 to "{}" else refused(404, "notFound", "not a member of the club")
            path.matches(Regex("exercisers/[^/]+/membership-verification")) ->
                if (request.text("barcode").isNotEmpty() && store["memberships/${request.text("membershipId")}"]
                        ?.let { mapper.readTree(it).text("barcode") } == request.text("barcode")) 200 to "{}"
                else refused(400, "membershipVerification.notMatched", "no membership matches these numbers")
            path == "exerciser/password-reset" -> if (store.containsKey("accounts/${request.text("login")}")) 200 to "{}"
                else refused(404, "notFound", "no account for ${request.text("login")}")
            path == "exerciser/password" -> {
                val token = request.text("resetPasswordToken")
                val login = store.keys.firstOrNull { it.startsWith("accounts/") && token.isNotEmpty() &&
                        mapper.readTree(store[it]).path("refusal").path("errors").text("resetPasswordToken") == token }
                when {
                    login == null -> refused(404, "notFound", "unknown reset token")
                    request.text("password").isEmpty() -> refused(400, "validationFailure", "a password is required")
                    else -> {
                        val account = mapper.readTree(store[login]) as ObjectNode
                        account.put("password", request.text("password")).remove("refusal")
                        store[login] = account.toString()
                        200 to "{}"
                    }
                }
            }
            path == "exerciser/link-email" -> {
                val login = store.keys.firstOrNull { it.startsWith("accounts/") && mapper.readTree(store[it]).let { account ->
                    account.path("refusal").text("cause") == "authentication.emailMissing" && account.text("password") == request.text("password")
                } }
                when {
                    login == null -> refused(401, "authentication.invalidCredentials", "no account waits for an e-mail")
                    email.isEmpty() || store.containsKey("accounts/$email") -> refused(409, "duplicationError", "$email can't be linked")
                    else -> {
                        val account = (mapper.readTree(store[login]) as ObjectNode).apply { remove("refusal") }
                        store[login] = account.toString()
                        store["accounts/$email"] = account.toString()
                        200 to account["credentials"].toString()
                    }
                }
            }
            path == "exerciser/email" -> when {
                email.isEmpty() || store.containsKey("accounts/$email") -> refused(409, "duplicationError", "$email can't be used")
                else -> {
                    store.remove("accounts/${store["refused"]}")?.let { store["accounts/$email"] = (mapper.readTree(it) as ObjectNode).apply { remove("refusal") }.toString() }
                    200 to "{}"
                }
            }
            path == "exerciser/email-consent" -> {
                val login = "accounts/${store["refused"]}"
                store[login]?.let { mapper.readTree(it) as ObjectNode }?.takeIf { it.path("refusal").text("cause") == "authentication.emailConsentMissing" }
                    ?.let { store[login] = it.apply { remove("refusal") }.toString() }
                200 to "{}"
            }
            path == "exerciser/privacy" -> {
                val profile = (store["exerciser/profile"]?.let(mapper::readTree) ?: mapper.createObjectNode()) as ObjectNode
                profile.put("privacy", request.text("privacy"))
                if (request.has("nickname")) profile.set<JsonNode>("nickname", request["nickname"])
                store["exerciser/profile"] = profile.toString()
                200 to profile.toString()
            }
            else -> null
        }
    }
}
