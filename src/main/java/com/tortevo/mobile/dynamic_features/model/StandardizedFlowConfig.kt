package com.tortevo.mobile.dynamic_features.model

import com.tortevo.mobile.core.util.IdentityProvider

/** [IStandardizedFlowConfig] as the brand description (config/brand, "standardizedFlow") holds it. */
data class StandardizedFlowConfig(
    val hideBarcodeInput: Boolean = false,
    val skipHomeClubSelection: Boolean = false,
    val identityProvider: IdentityProvider? = null,
    val qualitrainSupportEmail: String? = null
) : IStandardizedFlowConfig {
    override fun hideBarcodeInput() = hideBarcodeInput
    override fun skipHomeClubSelection() = skipHomeClubSelection
    override fun identityProvider() = identityProvider ?: IdentityProvider.BRAND
    override fun qualitrainSupportEmail() = qualitrainSupportEmail
}
