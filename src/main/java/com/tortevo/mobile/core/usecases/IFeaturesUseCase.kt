package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * FeaturesUseCase implements this from the features that FeaturesRepository stores.
 */
interface IFeaturesUseCase {
    /** True when the brand's features include Branch links. */
    fun isBranchEnabled(): Boolean

    /** The state of the feature of [type], now and on each change: 0 when open, 1 when locked, null when absent. */
    fun subscribeOnFeatureState(type: String, observer: UseCaseObserver<Int?>): Subscription
}
