/*
 * Contract for starting eGym account registration, with the outcome delivered to the observer.
 */
package com.tortevo.mobile.egym.register.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.egym.link.model.EGymRegistrationParams

interface IEGymRegistrationUseCase {
    fun register(egymRegistrationParams: EGymRegistrationParams, observer: UseCaseObserver<Unit>)
}
