/*
 * Drives the guest pass screen. Attaching a view starts a load whose result fills it. The activate
 * action shows the pass returned by activation, then asks for a new sign-in.
 */
package com.tortevo.mobile.guest_pass.main.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.guest_pass.main.usecase.IGuestPassUseCase
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

/** Shows the user's guest pass; activating it signs the user in again, so the session knows the active pass. */
@ScreenScope
class GuestPassPresenter(
    private val loadUseCase: ILoadGuestPassUseCase,
    private val useCase: IGuestPassUseCase
) : BasePresenter<GuestPassView>(), GuestPassActionsListener {

    override fun setView(view: GuestPassView?) {
        super.setView(view)
        // The load starts on every call, so attaching a view again loads the pass again.
        loadUseCase.loadGuestPassConfig(UseCaseObserver { this.view?.showGuestPass(it) })
    }

    override fun onActivateClicked() {
        useCase.activateGuestPass(UseCaseObserver { config ->
            view?.showGuestPass(config)
            // The sign-in runs only after activation has delivered its pass, and its result is
            // ignored.
            useCase.relogin(UseCaseObserver { })
        })
    }
}

interface GuestPassActionsListener {
    fun onActivateClicked()
}
