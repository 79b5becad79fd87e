package com.tortevo.mobile.dynamic_features.model

import com.tortevo.mobile.core.model.UserNameType

/** The brand's standardized sign-up and sign-in flow. */
interface IStandardizedFlowConfig {
    fun userNameType(): UserNameType?
}
