/*
 * Serves the bio-age summary by subscription and by refresh, builds the assistant's message from
 * the quote text, and offers loading checks that take no summary argument, unlike those of
 * BioAgeLastTimeUpdateUseCase.
 */
package com.tortevo.mobile.analysis.home.usecase

import android.content.Context
import android.text.Spanned
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IBioAgeUseCase {

    /**
     * The overview presenter asks for this once and passes the same number into every
     * getAssistantMessage call.
     */
    fun getRandomIndex(): Int

    fun getAssistantMessage(quoteText: String?, isOutdated: Boolean, randomIndex: Int, context: Context): Spanned

    fun subscribeOnBioAgeUpdates(observer: UseCaseObserver<AnalysisBioAgeSummary>): Subscription

    fun refreshBioAge(forced: Boolean, observer: UseCaseObserver<AnalysisBioAgeSummary>)

    fun isBioAgeLoading(): Boolean
    fun isMetabolicAgeLoading(): Boolean
    fun isCardioAgeLoading(): Boolean
    fun isMusclesAgeLoading(): Boolean
    fun isSomeOfAgesLoading(): Boolean
    fun isCoreMusclesLoading(): Boolean
    fun isUpperMusclesLoading(): Boolean
    fun isLowerMusclesLoading(): Boolean
    fun isVO2MaxLoading(): Boolean
    fun isBloodPressureLoading(): Boolean
    fun isRestingHeartRateLoading(): Boolean
    fun isBmiLoading(): Boolean
    fun isBodyFatLoading(): Boolean
    fun isWaistHipRatioLoading(): Boolean
}
