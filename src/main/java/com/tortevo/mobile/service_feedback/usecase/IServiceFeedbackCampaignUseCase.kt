package com.tortevo.mobile.service_feedback.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** Counts the user's events during a feedback campaign and decides when a screen asks for feedback. */
interface IServiceFeedbackCampaignUseCase {

    fun registerEvent(event: String)

    /**
     * The answer arrives through the observer, not as a return value.
     */
    fun shouldAskForFeedback(screen: String, observer: UseCaseObserver<Boolean>)

    fun incrementFeedbackAskedCount()

    fun finishCampaign()
}
