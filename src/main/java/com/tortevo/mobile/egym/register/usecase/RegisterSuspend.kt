/*
 * Registers through the eGym API, marks the returned status as linked, stores it with an updated
 * expiry, then signals success to the observer.
 */
package com.tortevo.mobile.egym.register.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.egym.link.model.EGymRegistrationParams

internal suspend fun EGymRegistrationUseCase.registerSuspend(egymRegistrationParams: EGymRegistrationParams, observer: UseCaseObserver<Unit>) {
    val linkingStatus = runAsyncAwait {
        egymApi.register(egymRegistrationParams)
    }

    // The linked status is set locally, not read from the response.
    val linkedService = linkingStatus.copy(status = "linked")

    runAsyncAwait {
        linkingStatusPreference.set(egymLinkingUseCase.updateExpiredTime(linkedService))
    }
    observer.onData(Unit)
}
