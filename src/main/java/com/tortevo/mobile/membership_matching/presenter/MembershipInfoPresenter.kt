/*
 * Both actions arrive from the layout's listener binding. matchMembership reads the field values
 * at click time and sends success to showMatched and any error to showNotMatched, while notNow
 * closes the screen without verifying.
 */
package com.tortevo.mobile.membership_matching.presenter

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.login.membership_verification.usecase.MembershipVerificationUseCase
import com.tortevo.mobile.membership_matching.MembershipInfoActivity
import com.tortevo.mobile.membership_matching.view.listeners.MembershipInfoActionsListener

/** Matches the member's club membership by its agreement number and card number. */
class MembershipInfoPresenter(private val useCase: MembershipVerificationUseCase, private val view: MembershipInfoActivity) :
    MembershipInfoActionsListener {

    override fun matchMembership() = useCase.verifyMembership(view.agreementNumber, view.barcode, object : UseCaseObserver<Unit> {
        override fun onData(data: Unit) = view.showMatched()
        override fun onError(error: Throwable) = view.showNotMatched()
    })

    override fun notNow() = view.finish()
}
