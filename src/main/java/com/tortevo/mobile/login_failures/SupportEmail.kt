/*
 * The Builder collects the report's parts and build lays them out as a plain-text body: the user
 * message, a blank line, the user data in the order added, then the flow, error description and
 * backend message, each only when set. The recipient is read from ConfigDAO at build time, and the
 * subject joins the tag and the brand name. send only returns a SENDTO mailto: intent; the caller
 * must start it.
 */
package com.tortevo.mobile.login_failures

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO

/** A report of a failed sign-in, sign-up or password reset, mailed to the brand's support address. */
class SupportEmail private constructor(private val recipient: String, private val subject: String, private val body: String) {

    enum class FlowType { CLASSIC, STANDARDIZED }

    /** The intent that opens the user's mail app with the report filled in. */
    fun send(): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body)

    class Builder(private val context: Context) {
        private var subjectTag = ""
        private var brandName = ""
        private var userMessage = ""
        private var flowType: FlowType? = null
        // A LinkedHashMap keeps insertion order; adding the same key again replaces its value but
        // keeps its first position.
        private val userData = LinkedHashMap<String, String?>()
        private var errorDescription: String? = null
        private var beErrorMessage: String? = null

        fun setSubjectTag(tag: String) = apply { subjectTag = tag }
        // The brand name is read from the app component at the moment this is called.
        fun setSubjectToBrandName() = apply { brandName = TortevoApplication.getInstance().component.brandConfig.get().brandName() }
        fun setUserMessage(message: String) = apply { userMessage = message }
        fun setAuthFlowType(type: FlowType) = apply { flowType = type }
        fun addUserData(key: String, value: String?) = apply { userData[key] = value }
        fun setErrorDescription(description: String?) = apply { errorDescription = description }
        fun setBeErrorMessage(message: String?) = apply { beErrorMessage = message }

        fun build(): SupportEmail {
            val lines = mutableListOf(userMessage, "")
            // A null value is printed as empty, e.g. "Email: ".
            userData.forEach { (key, value) -> lines += "$key: ${value.orEmpty()}" }
            flowType?.let { lines += "${context.getString(R.string.support_email_field_flow)}: $it" }
            errorDescription?.let { lines += "${context.getString(R.string.sign_in_failure_email_field_error_description)}: $it" }
            beErrorMessage?.let { lines += "${context.getString(R.string.support_email_field_server_message)}: $it" }
            // The subject is trimmed, so with no brand name set, "[Login] " becomes "[Login]"; an
            // empty tag still gives "[] Brand".
            return SupportEmail(ConfigDAO(context).loginFailureSupportEmail, "[$subjectTag] $brandName".trim(), lines.joinToString("\n"))
        }
    }
}
