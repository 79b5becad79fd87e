// Part of the backend stand-in (see BackendStandIn.kt): the account area's answers that the backend
// computes from the request: a nickname another member holds, bank details with an invalid IBAN or BIC.
package backend

import com.fasterxml.jackson.databind.ObjectMapper
import java.math.BigInteger

internal object AccountRules {

    private val mapper = ObjectMapper()

    /** The error body the backend refuses [body] at [path] with, or null when it takes it. */
    fun refusal(store: Map<String, String>, path: String, body: String): String? = when (path) {
        "exerciser/privacy" -> mapper.readTree(body)["nickname"]?.textValue()?.takeIf { nickname ->
            store["exercisers/nicknames"]?.let { mapper.readTree(it) }?.any { it.textValue() == nickname } == true
        }?.let { """{"cause":"validationFailure","errors":{"nickname":"duplicate"}}""" }
        "my-account/info" -> mapper.readTree(body).let { info ->
            when {
                info["iban"]?.textValue()?.let(::isIban) == false -> """{"cause":"externalServiceFailure.invalidIban"}"""
                info["bic"]?.textValue()?.let(::isBic) == false -> """{"cause":"externalServiceFailure.invalidBic"}"""
                else -> null
            }
        }
        else -> null
    }

    /** ISO 13616: country, check digits, account; the rearranged number mod 97 is 1. */
    private fun isIban(iban: String): Boolean {
        val text = iban.replace(" ", "").uppercase()
        if (!text.matches(Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}"))) return false
        val digits = (text.substring(4) + text.substring(0, 4)).map { Character.getNumericValue(it) }.joinToString("")
        return BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
    }

    /** ISO 9362: bank, country, location, optional branch. */
    private fun isBic(bic: String) = bic.uppercase().matches(Regex("[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?"))
}
