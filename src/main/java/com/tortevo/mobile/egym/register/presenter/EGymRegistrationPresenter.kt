/*
 * Drives account creation for the eGym registration screen. The view is read for the email and
 * told about results, while navigation, analytics and the use case receive the actions.
 * createAccount starts registration with a shared observer. On success the observer shows a
 * message and moves to the required screen. A 409 duplicate error redirects to linking, and other
 * errors fall back to the base progress and error handling.
 */
package com.tortevo.mobile.egym.register.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.features.EGymFeature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.egym.link.model.EGymRegistrationParams
import com.tortevo.mobile.egym.register.adapter.EGymRegisterViewModelAdapter
import com.tortevo.mobile.egym.register.navigation.IEGymRegistrationNavigation
import com.tortevo.mobile.egym.register.usecase.IEGymRegistrationUseCase
import com.tortevo.mobile.egym.register.view.IEGymRegistrationView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class EGymRegistrationPresenter(
        private val navigation: IEGymRegistrationNavigation,
        private val dataAdapter: EGymRegisterViewModelAdapter,
        private val registerUseCase: IEGymRegistrationUseCase,
        private val progressingView: Progressing,
        private val errorView: NetworkingErrorView,
        private val analyticsTracker: AnalyticsTracker,
        private val eGymFeature: EGymFeature?
) : BasePresenter<IEGymRegistrationView>(), IEGymRegistrationActionsListener {

    /**
     * A single observer is reused for every registration attempt; the base class is given the
     * progress and error views.
     */
    private val registerObserver = object : BaseProgressObserver2<Unit>(progressingView, errorView, null) {
        override fun onData(data: Unit) {
            view.showAccountCreatedMessage()
            navigation.goToRequiredScreen()
            analyticsTracker.trackEvent(AnalyticsEvent("Link eGym", "Link Account Success"))
        }

        // The failure event is tracked for every error before deciding between linking and the
        // generic error display.
        public override fun onError(error: Throwable) {
            analyticsTracker.trackEvent(AnalyticsEvent("Link eGym", "Link Account Failed").apply { addErrorParams(error) })

            // The e-mail already has an eGym account: offer linking instead of registration
            if (error is TortevoException && error.httpCode == 409 && "duplicationError.duplicateInEgym" == error.tortevoError?.cause) {
                // The email is read from the view again at failure time, so it is whatever the
                // field holds now.
                navigation.goToEGymLinking(view.email)
            } else {
                super.onError(error)
            }
        }
    }


    override fun setView(view: IEGymRegistrationView) {
        super.setView(view)
        dataAdapter.data = Unit
    }

    override fun createAccount() {
        // Only an empty string is rejected; whitespace-only input still goes to the use case.
        if (view.email.isEmpty()) {
            view.showEmptyEmailError()
        } else {
            analyticsTracker.trackEvent(AnalyticsEvent("Link eGym", "Link Account"))
            val params = EGymRegistrationParams(view.email, null)
            registerUseCase.register(params, registerObserver)
        }
    }

    override fun openTermsAndCondition() {
        // The fixed fallback link is used when no feature is present or termsUrl returns null.
        navigation.goToTermsAndCondition(eGymFeature?.termsUrl() ?: "https://www.egym.de/egym-rest/terms/v1/terms-and-conditions.html?country=US")
        analyticsTracker.trackEvent(AnalyticsEvent("Link eGym", "Link Account Terms Of Use"))
    }

    override fun openPrivacyPolicy() {
        // Same fallback rule as the terms link, using privacyUrl.
        navigation.goToPrivacyPolicy(eGymFeature?.privacyUrl() ?: "https://www.egym.de/egym-rest/terms/v1/privacy-policy.html?country=US")
        analyticsTracker.trackEvent(AnalyticsEvent("Link eGym", "Link Account Privacy Policy"))
    }

    /**
     * The error is cleared on every change, whatever the new value.
     */
    override fun emailChanged(value: String) {
        view.resetEmailError()
    }
}
