/*
 * Use case for activating the guest pass and signing in again, each reporting to an observer.
 */
package com.tortevo.mobile.guest_pass.main.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.guest_pass.model.GuestPassConfig

interface IGuestPassUseCase {
    fun activateGuestPass(observer: UseCaseObserver<GuestPassConfig>)
    fun relogin(observer: UseCaseObserver<Void>)
}
