package com.tortevo.mobile.core.usecases

interface IFeaturesUseCase
