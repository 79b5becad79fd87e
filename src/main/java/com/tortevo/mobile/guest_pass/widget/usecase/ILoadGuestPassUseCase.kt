/*
 * Loads the user's guest pass; a null result shows as not yet set up.
 */
package com.tortevo.mobile.guest_pass.widget.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.guest_pass.model.GuestPassConfig

interface ILoadGuestPassUseCase {
    fun loadGuestPassConfig(observer: UseCaseObserver<GuestPassConfig?>)
}
