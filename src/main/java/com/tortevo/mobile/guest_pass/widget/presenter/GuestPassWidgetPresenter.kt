/*
 * Drives the dashboard's guest pass tile. Attaching the view loads the pass into it, and a click
 * navigates to the guest pass with the user's guest flag.
 */
package com.tortevo.mobile.guest_pass.widget.presenter

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.guest_pass.widget.navigation.IGuestPassWidgetNavigation
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GuestPassWidgetPresenter(
    private val useCase: ILoadGuestPassUseCase,
    private val navigation: IGuestPassWidgetNavigation,
    private val userCredentials: UserCredentials?
) : BasePresenter<GuestPassWidgetView>(), GuestPassWidgetActionsListener {

    override fun setView(view: GuestPassWidgetView?) {
        super.setView(view)
        // The result goes to whatever view is attached when it arrives.
        useCase.loadGuestPassConfig(UseCaseObserver { this.view?.showGuestPass(it) })
    }

    /**
     * Missing credentials count as not a guest user.
     */
    override fun onGuestPassClicked() = navigation.goToGuestPass(userCredentials?.isGuestUser == true)
}

interface GuestPassWidgetActionsListener {
    fun onGuestPassClicked()
}
