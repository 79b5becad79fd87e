package com.tortevo.mobile.dynamic_features.model

import com.tortevo.mobile.core.util.IdentityProvider

/** The brand's standardized sign-up flow, as its configuration gives it. */
interface IStandardizedFlowConfig {
    fun hideBarcodeInput(): Boolean
    fun skipHomeClubSelection(): Boolean
    fun identityProvider(): IdentityProvider
    fun qualitrainSupportEmail(): String?
}
