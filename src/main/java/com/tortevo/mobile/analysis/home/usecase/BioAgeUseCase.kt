/*
 * Loads a bio-age summary from the analysis API and keeps it in a preference and in memory.
 * refreshBioAge fetches only when the cache strategy allows, then writes the result to both
 * places. subscribeOnBioAgeUpdates replays the stored value and passes later preference updates to
 * an observer. The loading checks all read the in-memory copy, so their answers depend on which of
 * those paths ran last.
 */
package com.tortevo.mobile.analysis.home.usecase

import android.content.Context
import android.net.NetworkInfo
import android.text.SpannableString
import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.shouldUpdateCache
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope

@ScreenScope
internal class BioAgeUseCase(
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val analysisApi: AnalysisApi,
    private val coroutineScope: CoroutineScope,
    private val bioAgeLastTimeUpdateUseCase: BioAgeLastTimeUpdateUseCase,
    private val summaryIPreference: IPreference<AnalysisBioAgeSummary>
) : IBioAgeUseCase {

    companion object {
        const val BIO_AGE_SUMMARY_CACHE_KEY = "bio_age_summary_cache_key"
    }

    /**
     * Last known summary, taken from the preference on subscribe, from each preference update and
     * from each refresh; null until one of those gives a value.
     */
    private var cachedBioAgeState: AnalysisBioAgeSummary? = null
    private val outdatedMessages: Array<Int> = arrayOf(
        R.string.outdated_state_message_1,
        R.string.outdated_state_message_2,
        R.string.outdated_state_message_3,
        R.string.outdated_state_message_4,
        R.string.outdated_state_message_5,
    )

    /**
     * Gives 0 to 4 for the five messages, which is the valid range for randomIndex in
     * getAssistantMessage.
     */
    override fun getRandomIndex() = Random.nextInt(0, outdatedMessages.size)

    override fun getAssistantMessage(
        quoteText: String?,
        isOutdated: Boolean,
        randomIndex: Int,
        context: Context
    ): Spanned {
        return if (isOutdated) {
            // randomIndex is used directly as an array index, so a value outside 0 until 5 throws.
            SpannableString(context.getString(outdatedMessages[randomIndex]))
        } else {
            // The quote is parsed as HTML in legacy mode; a null quote becomes an empty string and
            // so an empty result.
            HtmlCompat.fromHtml(quoteText.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun subscribeOnBioAgeUpdates(observer: UseCaseObserver<AnalysisBioAgeSummary>): Subscription {
        // Emits the stored value at once, if there is one, so the observer has data before any
        // update arrives.
        cachedBioAgeState = summaryIPreference.get()
        cachedBioAgeState?.let {
            observer.onData(it)
        }

        // An Error update goes to onError and stops there. Any other update is cast to Update,
        // replaces the in-memory copy and reaches the observer.
        summaryIPreference.subscribeOnUpdates { update ->
            if (update is IPreference.OnUpdate.Error) return@subscribeOnUpdates observer.onError(update.error)
            val bioAgeState = (update as IPreference.OnUpdate.Update).data
            cachedBioAgeState = bioAgeState
            observer.onData(bioAgeState)
        }

        return object : Subscription {
            override fun unsubscribe() {
                summaryIPreference.unsubscribe()
            }

            override fun isActive(): Boolean {
                return true
            }
        }
    }

    override fun refreshBioAge(forced: Boolean, observer: UseCaseObserver<AnalysisBioAgeSummary>) {
        coroutineScope.runWithCoroutine(observer) {
            // forced becomes forceLoad. shouldUpdateCache then decides from this strategy whether
            // to load at all. When it says no, the block ends without touching either store.
            val cacheStrategy = CacheStrategy(BIO_AGE_SUMMARY_CACHE_KEY, forceLoad = forced)
            if (shouldUpdateCache(cacheStrategy)) {
                val result = runAsyncAwait(
                    networkInfo = networkInfoProvider,
                    cacheStrategy = cacheStrategy
                ) {
                    analysisApi.getBioAgeSummary()
                }
                // Memory is set before the preference that subscribeOnBioAgeUpdates reads and
                // listens to, so the loading checks see the new summary as soon as this line runs.
                cachedBioAgeState = result
                summaryIPreference.set(result)
            }
        }
    }

    /**
     * Each check passes the current in-memory summary, possibly null, to the matching method of
     * BioAgeLastTimeUpdateUseCase.
     */
    override fun isBioAgeLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isBioAgeLoading(cachedBioAgeState)
    override fun isMetabolicAgeLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isMetabolicAgeLoading(cachedBioAgeState)
    override fun isCardioAgeLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isCardioAgeLoading(cachedBioAgeState)
    override fun isMusclesAgeLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isMusclesAgeLoading(cachedBioAgeState)
    override fun isSomeOfAgesLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isSomeOfAgesLoading(cachedBioAgeState)
    override fun isCoreMusclesLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isCoreMusclesLoading(cachedBioAgeState)
    override fun isUpperMusclesLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isUpperMusclesLoading(cachedBioAgeState)
    override fun isLowerMusclesLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isLowerMusclesLoading(cachedBioAgeState)
    override fun isVO2MaxLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isVO2MaxLoading(cachedBioAgeState)
    override fun isBloodPressureLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isBloodPressureLoading(cachedBioAgeState)
    override fun isRestingHeartRateLoading(): Boolean =
        bioAgeLastTimeUpdateUseCase.isRestingHeartRateLoading(cachedBioAgeState)

    override fun isBmiLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isBmiLoading(cachedBioAgeState)
    override fun isBodyFatLoading(): Boolean = bioAgeLastTimeUpdateUseCase.isBodyFatLoading(cachedBioAgeState)
    override fun isWaistHipRatioLoading(): Boolean =
        bioAgeLastTimeUpdateUseCase.isWaistHipRatioLoading(cachedBioAgeState)
}
