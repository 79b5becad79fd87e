package com.tortevo.mobile.dashboard3.screen.usecase

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IDashboard3UseCase {
    /** The stored features at once, then again once they are refreshed from the backend. */
    fun loadDynamicFeatures(observer: UseCaseObserver<List<Feature>>)
    /**
     * Delivers one greeting chosen at random.
     */
    fun getRandomGreetingMessage(observer: UseCaseObserver<String>)
}
