/*
 * On bind, it either sends the member to the intro, or sets the list adapter, subscribes to
 * summary updates and starts an unforced refresh. Rows and the message are drawn only in
 * showSummary, from the subscription, while the refresh observer only surfaces errors. The
 * subscription lives from bind to unbindView.
 */
package com.tortevo.mobile.analysis.overview.presenter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.feature.IAnalysisFeature
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.overview.adapter.AnalysisOverviewAdapter
import com.tortevo.mobile.analysis.overview.adapter.RecyclerViewAnalysisOverviewAdapter
import com.tortevo.mobile.analysis.overview.navigation.IAnalysisOverviewNavigation
import com.tortevo.mobile.analysis.overview.view.AnalysisOverviewView
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.ILayoutToJpegUseCase
import javax.inject.Provider

/**
 * The analysis overview: the stored summary at once, then the backend's; the assistant's message (a new quote is
 * marked until seen); sharing the overview as a picture. The intro screen comes first until the member has seen it.
 */
@ScreenScope
class AnalysisOverviewPresenter(
    private val navigation: IAnalysisOverviewNavigation,
    private val errorView: NetworkingErrorView,
    private val useCase: IBioAgeUseCase,
    private val adapter: AnalysisOverviewAdapter,
    private val recyclerViewAdapter: RecyclerViewAnalysisOverviewAdapter,
    private val layoutToJpegUseCase: ILayoutToJpegUseCase,
    private val context: Context,
    private val feature: IAnalysisFeature?,
    private val brandConfig: IBrandConfig,
    private val lastShownOverviewAssistantQuoteIdPreference: IPreference<String>,
    private val shouldShowIntroScreen: IPreference<Boolean>,
    private val shouldShowIntroScreenWithDefaultDOB: IPreference<Boolean>,
    private val analyticsTracker: AnalyticsTracker,
    private val userProfileProvider: Provider<UserProfile>
) : BasePresenter<AnalysisOverviewView>(), AnalysisOverviewActionsListener {

    /**
     * Set only when the overview is actually shown; it stays null when the intro is opened
     * instead, so unbindView uses a safe call.
     */
    private var subscription: Subscription? = null
    /**
     * Picked once per presenter, so every update of this screen passes the same number to
     * getAssistantMessage.
     */
    private val randomIndex = useCase.getRandomIndex()

    override fun setView(view: AnalysisOverviewView?) {
        super.setView(view)
        // A missing show-intro value counts as show. The default-DOB flag forces the intro even
        // after it was seen, and is cleared so it does so once. For example, show-intro null opens
        // the intro; false with default-DOB true opens the intro and clears that flag; false with
        // default-DOB null shows the overview.
        if (shouldShowIntroScreen.get() != false || shouldShowIntroScreenWithDefaultDOB.get() == true) {
            shouldShowIntroScreenWithDefaultDOB.set(false)
            navigation.openIntroScreen()
            // Returns before subscribing, so no summary reaches this presenter.
            return
        }
        view?.showTitle(feature?.title() ?: context.getString(R.string.analysis_title))
        view?.setAdapter(recyclerViewAdapter)
        // The refresh observer drops its data, so rows and message are filled only from this
        // subscription.
        subscription = useCase.subscribeOnBioAgeUpdates(UseCaseObserver { showSummary(it) })
        refresh(false)
    }

    /**
     * A forced refresh on request; the refresh started at bind is not forced.
     */
    override fun onRefreshClicked() = refresh(true)

    private fun refresh(forced: Boolean) {
        useCase.refreshBioAge(forced, object : BaseErrorObserver2<AnalysisBioAgeSummary>(errorView, null) {
            // Errors go to errorView through BaseErrorObserver2; the data is ignored here.
            override fun onData(data: AnalysisBioAgeSummary) = Unit
        })
    }

    private fun showSummary(summary: AnalysisBioAgeSummary?) {
        // A null summary leaves the screen as it was.
        summary ?: return
        recyclerViewAdapter.setItems(adapter.getItems(summary, useCase))
        val quoteId = summary.assistantQuote?.id
        // isNew compares with the id stored before this update. With q1 stored, q2 arriving is
        // new, and q2 is then stored; the next update carrying q2 is not new. A quote without an
        // id is never new.
        view?.showAssistantMessage(
            useCase.getAssistantMessage(summary.assistantQuote?.text, summary.outdated, randomIndex, context),
            isNew = quoteId != null && quoteId != lastShownOverviewAssistantQuoteIdPreference.get()
        )
        // The updating indicator follows only the four ages, not the loading states of the other
        // rows.
        view?.showUpdating(useCase.isSomeOfAgesLoading())
        // Stored only after showing, so this update is still compared with the old id. A missing
        // id leaves the stored one in place.
        if (quoteId != null) lastShownOverviewAssistantQuoteIdPreference.set(quoteId)
    }

    override fun onShareClicked() {
        // There is nothing to share without a bound view.
        val view = view ?: return
        // The shareable layout is rendered to a JPEG under the fixed name SHARED_IMAGE, which the
        // activity passes to the share intent.
        val image = layoutToJpegUseCase.convert(view.shareableLayout, SHARED_IMAGE)
        val nickname = userProfileProvider.get()?.nickname
        // A null or empty nickname uses the unnamed text. Both texts carry the brand name.
        val text = if (nickname.isNullOrEmpty()) context.getString(R.string.analysis_share_text, brandConfig.brandName())
        else context.getString(R.string.analysis_share_text_named, nickname, brandConfig.brandName())
        // Tracked before the chooser opens, so it counts share attempts whether or not the member
        // picks an app.
        analyticsTracker.trackFunnelEvent("Analysis_Overview_Shared")
        navigation.shareImage(image, text)
    }

    override fun unbindView() {
        // Unsubscribes before the base unbinds, so showSummary is not called again on the way out.
        subscription?.unsubscribe()
        super.unbindView()
    }

    private companion object {
        /**
         * File name under which the overview picture is written for sharing.
         */
        const val SHARED_IMAGE = "analysis_overview.jpg"
    }
}

/**
 * Actions the overview view forwards to its presenter.
 */
interface AnalysisOverviewActionsListener {
    fun onRefreshClicked()
    fun onShareClicked()
}
