/*
 * Backs a gym ranking screen: it updates the user's privacy, decides whether to show a monthly
 * "ranking completed" notice, loads the user's ranking and leaderboard pages from ActivityApi, and
 * picks a motivational quote for a rank. Network calls run in coroutineScope through
 * runWithCoroutine, each wrapped in runAsyncAwait on the network info provider, and results are
 * handed to the UseCaseObserver passed in. The month check and its update share one Calendar and
 * one stored preference, so the notice keeps being reported as due until
 * updateLastRankingCompletedMonth stores the current month.
 */
package com.tortevo.mobile.activity.gym_ranking.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.LeaderBoardItemDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.bridge_interfaces.LastRankingCompletedMonth
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IPrivacyModularizedUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class GymRankingUseCase(
        private val api: ActivityApi,
        private val privacyUseCase: Provider<IPrivacyModularizedUseCase>,
        private val userProfileRepository: IUserProfileModularizedRepository,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val coroutineScope: CoroutineScope,
        private val context: Context,
        private val systemUtils: ISystemUtils,
        private val localisationUseCase: ILocalisationUseCase,
        private val dateTimeUseCase: IDateTimeUseCase,
        private val userCredentials: UserCredentials?,
        private val activityFeature: IActivityFeature?,
        @param:LastRankingCompletedMonth private val preferenceLastRankingCompletedMonth: IPreference<Int>
) : IGymRankingUseCase {

    /**
     * Built once with the device timezone and the app locale and never reset, so MONTH reads the
     * month current when this instance was created, not at each call.
     */
    private val calendar = Calendar.getInstance(systemUtils.defaultTimezone(), localisationUseCase.locale)

    companion object {
        // Page size sent with every leaderboard request in this class.
        const val DEFAULT_LIMIT = 20
    }

    override fun isPublicProfile() = userProfileRepository.isPublic

    override fun updatePrivacyToPublic(observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            networkInfoProvider.runAsyncAwait {
                privacyUseCase.get().updatePrivacyToPublic()
            }
            // Runs only after the first update finishes, so the ranking privacy sent is whatever
            // isPublicProfile() reports once the profile has been made public.
            networkInfoProvider.runAsyncAwait {
                privacyUseCase.get().updateRankingPrivacy(isPublicProfile())
            }

            // Unit reaches the observer only after both requests have completed.
            observer.onData(Unit)
        }
    }

    override fun needToShowRankingCompleted(): Boolean {
        // Nothing stored means "never recorded": the first call only records the current month
        // and shows nothing. Calendar.MONTH is zero-based, so January is stored as 0.
        val lastRankingCompletedMonth = preferenceLastRankingCompletedMonth.get()
        if (lastRankingCompletedMonth == null) {
            updateLastRankingCompletedMonth()
            return false
        }
        // A private profile never shows the notice. Example: stored 0 (January), current month 2
        // (March), public profile gives true; stored 2 in March gives false.
        return isPublicProfile() && calendar.get(Calendar.MONTH) != lastRankingCompletedMonth
    }

    override fun updateLastRankingCompletedMonth() {
        preferenceLastRankingCompletedMonth.set(calendar.get(Calendar.MONTH))
    }

    override fun loadUserRankingWithLeaderboard(observer: UseCaseObserver<RankingWithLeaderBoard>) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(networkInfoProvider.runAsyncAwait { api.getUserRankingWithLeaderBoard(DEFAULT_LIMIT) })
        }
    }

    /**
     * The token is passed through unchanged; this returns one page of DEFAULT_LIMIT entries.
     */
    override fun loadLeaderBoard(nextPageToken: String, observer: UseCaseObserver<LeaderBoardDTO>) {
        coroutineScope.runWithCoroutine(observer) {
            observer.onData(networkInfoProvider.runAsyncAwait { api.getLeaderBoard(DEFAULT_LIMIT, nextPageToken) })
        }
    }

    override fun loadLeaderBoardToFindExerciser(nextPageToken: String,
                                                exerciserId: String,
                                                observer: UseCaseObserver<LeaderBoardDTO>) {
        coroutineScope.runWithCoroutine(observer) {
            // Loads pages until the exerciser shows up or there are no more pages
            val items = mutableListOf<LeaderBoardItemDTO>()
            // Stays null only if the loop never runs, which cannot happen because token starts
            // non-null.
            var response: LeaderBoardDTO? = null
            var found = false
            var token: String? = nextPageToken
            while (!found) {
                // A null nextPageToken from the previous page means the last page was reached, so
                // the loop breaks even if the exerciser was never found.
                token?.let {
                    response = networkInfoProvider.runAsyncAwait { api.getLeaderBoard(DEFAULT_LIMIT, it) }
                    items.addAll(response!!.items)
                    found = response!!.items.find { it.exerciserId == exerciserId } != null
                    token = response!!.nextPageToken
                } ?: break
            }

            // Keeps the last fetched page's other fields, such as its nextPageToken, but replaces
            // its items with every item gathered. Example: pages of 20, 20 and 7 items with the
            // exerciser on the third give 47 items and the third page's token.
            observer.onData(response!!.copy(items = items))
        }
    }

    override fun getMotivationalQuote(currentUserRank: Int,
                                      previousUserRankDiff: Int,
                                      totalNumberOfUsers: Int): String {

        // Uses the configured quote for key, localised for context, and builds the string-resource
        // default only when any step yields null.
        fun motivationalQuote(key: String, default: () -> String) = activityFeature
                ?.motivationalQuotes
                ?.get(key)
                ?.getLocalizedValue(context)
                ?: default()

        // Share of users at or above this rank. Example: rank 30 of 400 gives 0.075, so after the
        // rank checks fail it lands in the top 10 percent branch. With zero users and a rank above
        // 10 this is Infinity, so no percentage branch matches.
        val topDesc = currentUserRank.toFloat() / totalNumberOfUsers

        return when {
            // Absolute rank wins over percentages: rank 4 counts as top 5 even among only 4 users.
            currentUserRank <= 5 -> motivationalQuote("in_top_5") {
                "${context.getString(R.string.nice_work)} ${context.getString(R.string.in_top_D_quote, 5)}"
            }

            currentUserRank <= 10 -> motivationalQuote("in_top_10") {
                "${context.getString(R.string.nice_work)} ${context.getString(R.string.in_top_D_quote, 10)}"
            }

            topDesc <= 0.05f -> motivationalQuote("in_top_5_percents") {
                "${context.getString(R.string.you_rock)} ${context.getString(R.string.in_top_D_percent_quote, 5)}"
            }

            topDesc <= 0.10f -> motivationalQuote("in_top_10_percents") {
                "${context.getString(R.string.you_rock)} ${context.getString(R.string.in_top_D_percent_quote, 10)}"
            }

            topDesc <= 0.20f -> motivationalQuote("in_top_20_percents") {
                // 80 is the share of users beaten by someone in the top 20 percent. The club name
                // is empty when there are no credentials or no home club.
                context.getString(R.string.better_than_D_percent_of_S_quote, 80, (userCredentials?.homeClubName).orEmpty())
            }

            topDesc <= 0.30f -> motivationalQuote("in_top_30_percents") {
                context.getString(R.string.better_than_D_percent_of_S_quote, 70, (userCredentials?.homeClubName).orEmpty())
            }

            previousUserRankDiff > 0 -> motivationalQuote("below_top_30_percents_better_result") {
                // Uses a fresh Calendar in the default timezone, not the shared one, and moves it
                // back one month for the month-and-year text.
                val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
                val monthAndYear = dateTimeUseCase.formatDate(lastMonth,
                        systemUtils.defaultTimezone(),
                        DateTimeUseCase.FormattingType.DATE_MONTH,
                        localisationUseCase.locale)
                context.getString(R.string.below_top_30_percent_better_than_S_quote, monthAndYear)
            }

            else -> motivationalQuote("below_top_30_percents_worse_result") {
                context.getString(R.string.below_top_30_percent_worse_result_quote)
            }
        }
    }

}
