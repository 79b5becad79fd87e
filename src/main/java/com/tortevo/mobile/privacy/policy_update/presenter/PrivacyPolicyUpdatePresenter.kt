/*
 * Closes the screen on close, or after the new policy is accepted; a failed acceptance keeps it
 * open with an error toast.
 */
package com.tortevo.mobile.privacy.policy_update.presenter

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.privacy.policy_update.PrivacyPolicyUpdateActivity
import com.tortevo.mobile.privacy.policy_update.usecase.PrivacyPolicyUpdateUseCase

class PrivacyPolicyUpdatePresenter(private val useCase: PrivacyPolicyUpdateUseCase, private val view: PrivacyPolicyUpdateActivity) :
    IPrivacyPolicyUpdateActionListener {

    val viewModel get() = useCase.viewModel

    override fun onCloseClicked() = view.finish()

    override fun onPrivacyConfirmClicked() = useCase.updatePrivacyPolicy(object : UseCaseObserver<Boolean> {
        // The Boolean is ignored; any result closes the screen.
        override fun onData(data: Boolean) = view.finish()
        override fun onError(error: Throwable) = view.showError()
    })
}
