package com.tortevo.mobile.core.validator

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.IdentityProvider

/** The password rules of a standardized sign-up, which depend on who keeps the accounts. */
object StandardizedPasswordValidators {

    /** The rules the password must follow, as told to the user. */
    @JvmStatic
    fun identityProviderValidationMessage(context: Context, identityProvider: IdentityProvider?): String = context.getString(
        if (identityProvider == IdentityProvider.LIFE_FITNESS) R.string.password_rules_federation else R.string.password_rules
    )
}
