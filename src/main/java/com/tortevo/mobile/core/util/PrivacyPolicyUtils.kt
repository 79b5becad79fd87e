/*
 * Holds the fixed privacy policy address and returns it through getUrl.
 */
package com.tortevo.mobile.core.util

/** The app's privacy policy. */
object PrivacyPolicyUtils {

    const val PRIVACY_POLICY_URL = "https://www.tortevo.com/privacy-policy"

    @JvmStatic
    fun getUrl(): String = PRIVACY_POLICY_URL
}
