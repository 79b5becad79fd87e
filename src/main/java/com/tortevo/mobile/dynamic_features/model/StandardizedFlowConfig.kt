/*
 * Reads the standardized-flow settings from app resources on every call, so each value follows the
 * context's current configuration.
 */
package com.tortevo.mobile.dynamic_features.model

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.util.IdentityProvider

/** The brand's standardized flow, as the brand's resources set it. */
class StandardizedFlowConfig(private val context: Context) : IStandardizedFlowConfig {
    /**
     * Matches the resource string to a UserNameType name, ignoring case; an empty or unmatched
     * string gives null.
     */
    override fun userNameType(): UserNameType? =
        UserNameType.values().firstOrNull { it.name.equals(context.getString(R.string.user_name_type), ignoreCase = true) }

    override fun hideBarcodeInput() = context.resources.getBoolean(R.bool.standardized_hide_barcode_input)
    override fun skipHomeClubSelection() = context.resources.getBoolean(R.bool.standardized_skip_home_club_selection)
    /**
     * valueOf throws IllegalArgumentException unless the resource string is exactly an
     * IdentityProvider constant name.
     */
    override fun identityProvider() = IdentityProvider.valueOf(context.getString(R.string.standardized_identity_provider))
    /**
     * An empty resource string becomes null.
     */
    override fun qualitrainSupportEmail(): String? = context.getString(R.string.qualitrain_support_email).ifEmpty { null }
}
