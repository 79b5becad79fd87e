/*
 * Runs the magic-link screen. It handles actions from IEGymMagicLinkActionsListener by sending
 * them to navigation, to the linking use case, or to analytics. The email and user info are fixed
 * when the presenter is built, and it lives in screen scope. Sending works asynchronously:
 * onSendEmail starts the use case, and sendEmailObserver later tells the view whether it succeeded
 * or failed.
 */
package com.tortevo.mobile.egym.magic_link.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.features.EGymFeature
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.egym.magic_link.adapter.EGymMagicLinkingViewModelAdapter
import com.tortevo.mobile.egym.magic_link.navigation.IEGymMagicLinkingNavigation
import com.tortevo.mobile.egym.magic_link.usecase.IEGymMagicLinkingUseCase
import com.tortevo.mobile.egym.magic_link.view.IEGymMagicLinkView
import com.tortevo.mobile.egym.welcome.model.EGymMagicLinkingUserInfo
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class EGymMagicLinkPresenter (
        private val navigation: IEGymMagicLinkingNavigation,
        private val dataAdapter: EGymMagicLinkingViewModelAdapter,
        private val linkUseCase: IEGymMagicLinkingUseCase,
        private val progressingView: Progressing,
        private val errorView: NetworkingErrorView,
        private val analyticsTracker: AnalyticsTracker,
        private val eGymFeature: EGymFeature?,
        private val userEmail: String,
        private val userInfo: EGymMagicLinkingUserInfo) : BasePresenter<IEGymMagicLinkView>(), IEGymMagicLinkActionsListener {


    /**
     * super.setView runs first so the view is attached before the adapter gets data. The adapter
     * takes Unit, so no payload is passed to it.
     */
    override fun setView(view: IEGymMagicLinkView) {
        super.setView(view)
        dataAdapter.setData(Unit)
    }

    override fun onLinkAnotherAccount() {
        navigation.goToLinking(userEmail)
    }

    /**
     * The result comes back later through sendEmailObserver. Every tap sends a new request.
     */
    override fun onSendEmail() {
        linkUseCase.sendMagicLink(userInfo, sendEmailObserver)
    }

    override fun openTermsAndCondition() {
        // If eGymFeature is null or gives no terms URL, a hard-coded US terms URL is used. The
        // analytics event is recorded after navigation is requested.
        navigation.goToTermsAndCondition(eGymFeature?.termsUrl() ?: "https://www.egym.de/egym-rest/terms/v1/terms-and-conditions.html?country=US")
        analyticsTracker.trackEvent(AnalyticsEvent("Link eGym", "Link Account Terms Of Use"))
    }

    override fun openPrivacyPolicy() {
        // Uses the same fallback rule as the terms link, but with a hard-coded US privacy-policy
        // URL.
        navigation.goToPrivacyPolicy(eGymFeature?.privacyUrl() ?: "https://www.egym.de/egym-rest/terms/v1/privacy-policy.html?country=US")
        analyticsTracker.trackEvent(AnalyticsEvent("Link eGym", "Link Account Privacy Policy"))
    }

    /**
     * The base observer gets the progress and error views. onError shows the no-matching-account
     * message for every failure, whatever its cause. This property is declared last, but it is
     * initialised during construction, before any action can use it.
     */
    private val sendEmailObserver = object:
            BaseProgressObserver2<Unit>(progressingView, errorView, null) {
        override fun onData(data: Unit) {
            view.showSuccessEmailSentMessage()
        }

        override fun onError(error: Throwable) {
            view.showNoEGymAccountMatchedError()
        }
    }
}
