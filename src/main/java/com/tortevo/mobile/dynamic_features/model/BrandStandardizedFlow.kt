/*
 * Backend form of the standardized-flow settings, parsed from the brand description with defaults
 * for absent fields, and exposed through the IStandardizedFlowConfig functions.
 */
package com.tortevo.mobile.dynamic_features.model

import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.util.IdentityProvider

/** [IStandardizedFlowConfig] as the brand description (config/brand, "standardizedFlow") holds it. */
data class BrandStandardizedFlow(
    val hideBarcodeInput: Boolean = false,
    val skipHomeClubSelection: Boolean = false,
    val identityProvider: IdentityProvider? = null,
    val qualitrainSupportEmail: String? = null,
    val userNameType: UserNameType? = null
) : IStandardizedFlowConfig {
    override fun userNameType() = userNameType
    override fun hideBarcodeInput() = hideBarcodeInput
    override fun skipHomeClubSelection() = skipHomeClubSelection
    /**
     * A missing identity provider falls back to BRAND, because the interface requires a non-null
     * value.
     */
    override fun identityProvider() = identityProvider ?: IdentityProvider.BRAND
    override fun qualitrainSupportEmail() = qualitrainSupportEmail
}
