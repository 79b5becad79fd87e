package com.tortevo.mobile.core.usecases

class FeaturesUseCase : IFeaturesUseCase
