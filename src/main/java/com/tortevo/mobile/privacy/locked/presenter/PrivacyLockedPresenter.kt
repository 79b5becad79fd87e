/*
 * Unlocks a feature only once the data-processing consent is checked, sending the mirror choice
 * along, and then opens the feature or shows an error depending on the result.
 */
package com.tortevo.mobile.privacy.locked.presenter

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.privacy.locked.usecase.PrivacyLockedUseCase

class PrivacyLockedPresenter(private val useCase: PrivacyLockedUseCase, private val view: PrivacyLockedActivity) :
    IPrivacyLockedActionListener {

    val viewModel get() = useCase.viewModel

    override fun unlockFeature() {
        // Without that consent no request is made; the member only sees a toast.
        if (!view.isGdprAccepted) return view.showConsentRequired()
        useCase.unlockFeature(view.lockedFeatureId, view.isMirrorAccepted, object : UseCaseObserver<Unit> {
            override fun onData(data: Unit) = view.openFeature()
            override fun onError(error: Throwable) = view.showError()
        })
    }
}
