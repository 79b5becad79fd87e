/*
 * Reads the brand's name and its sign-in, sign-up and health feature switches from the app's
 * string and boolean resources. Each getter reads its resource again on every access and caches
 * nothing, so values follow the current resource configuration.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import com.tortevo.mobile.R

/** The brand's settings, read from the app's resources. */
class BrandConfig(private val context: Context) : IBrandConfig {

    override fun brandName(): String = context.getString(R.string.brand_name)

    override val isSignInStandardEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.is_sign_in_standard_enabled)

    override val isEgymIDPEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.is_egym_idp_enabled)

    override val isSHealthEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.is_shealth_enabled)

    override val isSignInEmailFailureEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.is_sign_in_email_failure_enabled)

    override val isSignUpGuestPassEnabled: Boolean
        get() = context.resources.getBoolean(R.bool.is_sign_up_guest_pass_enabled)
}
