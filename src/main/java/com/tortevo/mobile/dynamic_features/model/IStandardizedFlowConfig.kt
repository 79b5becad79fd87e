/*
 * Read side of the standardized flow. It is implemented both from the stored brand description and
 * from app resources, so callers read either source the same way.
 */
package com.tortevo.mobile.dynamic_features.model

import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.util.IdentityProvider

/** The brand's standardized sign-up and sign-in flow. */
interface IStandardizedFlowConfig {
    fun userNameType(): UserNameType?
    fun hideBarcodeInput(): Boolean
    fun skipHomeClubSelection(): Boolean
    fun identityProvider(): IdentityProvider
    fun qualitrainSupportEmail(): String?
}
