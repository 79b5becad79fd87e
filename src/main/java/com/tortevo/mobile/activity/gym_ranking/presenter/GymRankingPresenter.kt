/*
 * Drives the gym ranking tab by loading the user's ranking with the first leader board page, then
 * turning it into a GymRankingViewModel plus a list of rows. The held ranking and nextPageToken
 * are shared state. The token is cleared while a page request is in flight and restored from each
 * page, so repeated scroll events during a load start no second request. A failure of the full
 * load or of the privacy change switches the view to its error state, and both retry and a
 * successful privacy change reload from the start.
 */
package com.tortevo.mobile.activity.gym_ranking.presenter

import android.content.Context
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.gym_ranking.usecase.IGymRankingUseCase
import com.tortevo.mobile.activity.gym_ranking.view.GymRankingView
import com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Date
import java.util.TimeZone

/** The gym ranking tab: the user's place this month, the leader board by pages, and the way to a public profile. */
@ScreenScope
class GymRankingPresenter(
    private val context: Context,
    private val useCase: IGymRankingUseCase,
    private val dateTimeUseCase: IDateTimeUseCase
) : BasePresenter<GymRankingView>(), IGymRankingActionListener {

    private var ranking: RankingWithLeaderBoard? = null
    private var nextPageToken: String? = null

    override fun setView(view: GymRankingView?) {
        super.setView(view)
        // Every view that is set starts a fresh full load, so setting a view again also refetches.
        load()
    }

    private fun load() {
        view?.showProgress()
        useCase.loadUserRankingWithLeaderboard(object : UseCaseObserver<RankingWithLeaderBoard> {
            override fun onData(data: RankingWithLeaderBoard) = show(data)
            override fun onError(error: Throwable) {
                // NoInternetException selects the offline message, and any other error selects the
                // general one.
                view?.showError(error is NoInternetException)
            }
        })
    }

    private fun show(data: RankingWithLeaderBoard) {
        ranking = data
        // Paging restarts from the new first page, so a reload drops any token left over from
        // earlier pages.
        nextPageToken = data.leaderBoard.nextPageToken
        val user = data.ranking
        // The month comes from the device's current date and default time zone, not from the
        // ranking. The initials are the nickname's first two characters upper-cased, so "sam"
        // gives "SA", "j" gives "J" and a null nickname gives an empty string.
        view?.displayData(
            GymRankingViewModel(
                dateTimeUseCase.formatDate(Date(), TimeZone.getDefault(), DateTimeUseCase.FormattingType.DATE_MONTH),
                context.getString(R.string.activity_ranking_D, user.rank), user.points.toString(),
                context.getString(R.string.activity_ranking_points), context.getString(R.string.activity_ranking_D_days_to_go, user.daysToGo),
                useCase.getMotivationalQuote(user.rank, user.previousRankDiff, user.totalUsers), user.imageUrl,
                user.nickname.orEmpty().take(2).uppercase(), context.getString(R.string.activity_ranking_to_public_instruction)
            )
        )
        // Replaces the rows, and the user's exerciserId marks which row is theirs.
        view?.showLeaderBoard(data.leaderBoard.items, user.exerciserId)
        view?.showContent(useCase.isPublicProfile())
        // Private profiles never see the completion notice and never record the month.
        if (useCase.isPublicProfile() && useCase.needToShowRankingCompleted()) {
            view?.showRankingCompleted(context.getString(R.string.activity_ranking_completed_D_D, user.rank, user.totalUsers))
            useCase.updateLastRankingCompletedMonth()
        }
    }

    /** The next page of the leader board, when the list reached its end. */
    fun onLoadMore() {
        // A null token means nothing is loaded yet, no further page exists, or a request is
        // already in flight. Clearing it before the call stops the bottom-of-list scroll events
        // from sending duplicates.
        val token = nextPageToken ?: return
        nextPageToken = null
        useCase.loadLeaderBoard(token, UseCaseObserver<LeaderBoardDTO> { page ->
            nextPageToken = page.nextPageToken
            view?.addLeaderBoardItems(page.items)
        })
    }

    override fun onShowInfo() {
        view?.showInfo()
    }

    /** Loads the pages up to the user's place when it is not on the list yet. */
    override fun onScrollToUserPosition() {
        // Before the first load has stored a ranking there is nothing to find.
        val userId = ranking?.ranking?.exerciserId ?: return
        // A null view counts as not found and falls through to loading.
        if (view?.scrollToExerciser(userId) == true) return
        val token = nextPageToken ?: return
        nextPageToken = null
        // Sends one request only: its rows are added and the scroll is retried, and if the user is
        // still missing, a later call continues from the new token.
        useCase.loadLeaderBoardToFindExerciser(token, userId, UseCaseObserver<LeaderBoardDTO> { page ->
            nextPageToken = page.nextPageToken
            view?.addLeaderBoardItems(page.items)
            view?.scrollToExerciser(userId)
        })
    }

    override fun onUpdateToPublicClick() {
        useCase.updatePrivacyToPublic(object : UseCaseObserver<Unit> {
            // Reloads everything so the content and the private group reflect the changed setting.
            override fun onData(data: Unit) = load()
            override fun onError(error: Throwable) {
                view?.showError(error is NoInternetException)
            }
        })
    }

    override fun onRetryClick() = load()

    override fun onHideWelcomeView() {
        view?.hideWelcome()
    }

    override fun onScrollToTop() {
        view?.scrollToTop()
    }
}
