/*
 * Answers feature questions from FeaturesRepository: a one-off check for the branch type, and a
 * live mapping of the feature list to a state code for one type.
 */
package com.tortevo.mobile.core.usecases

import androidx.lifecycle.Transformations
import com.tortevo.mobile.core.model.features.State
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

class FeaturesUseCase(private val featuresRepository: FeaturesRepository) : IFeaturesUseCase {
    override fun isBranchEnabled(): Boolean = featuresRepository.features.any { it.type() == TYPE_BRANCH }

    /**
     * ACTIVE gives 0 and any other state gives 1, so the code is not only 1 for locked; only the
     * first feature of the type counts.
     */
    override fun subscribeOnFeatureState(type: String, observer: UseCaseObserver<Int?>): Subscription =
        LiveDataSubscription(Transformations.map(featuresRepository.featuresLiveData) { features ->
            features.firstOrNull { it.type() == type }?.let { if (it.state() == State.ACTIVE) 0 else 1 }
        }, observer)

    companion object {
        const val TYPE_BRANCH = "branch"
    }
}
