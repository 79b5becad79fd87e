package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.storage.repository.FeaturesRepository

class FeaturesUseCase(private val featuresRepository: FeaturesRepository) : IFeaturesUseCase {
    override fun isBranchEnabled(): Boolean = featuresRepository.features.any { it.type() == TYPE_BRANCH }

    companion object {
        const val TYPE_BRANCH = "branch"
    }
}
