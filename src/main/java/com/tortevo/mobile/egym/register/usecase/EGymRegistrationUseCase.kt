/*
 * Starts eGym account registration on the coroutine scope given at construction. Its result
 * reaches the caller only through the observer, never as a return value. The API, linking-status
 * preference and linking use case are held as internal properties.
 */
package com.tortevo.mobile.egym.register.usecase

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.egym.api.EGymApi
import com.tortevo.mobile.egym.link.model.EGymRegistrationParams
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.record_workout.usecases.IEgymLinkingUseCase
import kotlinx.coroutines.CoroutineScope

/** Creates the user's eGym account, which is then linked (see registerSuspend). */
class EGymRegistrationUseCase(
    private val coroutineScope: CoroutineScope,
    internal val egymApi: EGymApi,
    internal val linkingStatusPreference: IPreference<LinkingStatus>,
    internal val egymLinkingUseCase: IEgymLinkingUseCase
) : IEGymRegistrationUseCase {

    /**
     * Returns at once. registerSuspend runs inside runWithCoroutine on the held scope, and both
     * get the same observer.
     */
    override fun register(egymRegistrationParams: EGymRegistrationParams, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) { registerSuspend(egymRegistrationParams, observer) }
    }
}
