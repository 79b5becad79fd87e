package com.tortevo.mobile.core.usecases

interface IFeaturesUseCase {
    /** True when the brand's features include Branch links. */
    fun isBranchEnabled(): Boolean
}
