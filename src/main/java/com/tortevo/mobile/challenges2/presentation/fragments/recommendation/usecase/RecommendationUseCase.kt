/*
 * Turns a challenge's goal and its per-day progress history into daily and weekly goals and streak
 * lists. Every date is taken in the home club's time zone, and weeks follow the locale's first
 * day. The streak methods read the cached history first and report it, then fetch the remote
 * history. When the remote copy differs they store it and report again, so an observer may get
 * zero, one or two data callbacks. Both streak builders use the shared daily goal, and the weekly
 * one uses the same per-week goal rule as getWeeklyGoal.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.recommendation.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeProgressHistory
import com.tortevo.mobile.challenges2.model.streaks.DailyStreak
import com.tortevo.mobile.challenges2.model.streaks.WeeklyStreak
import com.tortevo.mobile.challenges2.storage.dao.ChallengeProgressHistoryDao
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RecommendationUseCase(
    credentials: UserCredentials?,
    localisationUseCase: ILocalisationUseCase,
    private val coroutineScope: CoroutineScope,
    val api: ChallengesApi,
    val dao: ChallengeProgressHistoryDao,
    val networkInfoProvider: Provider<NetworkInfo>,
    private val systemUtils: ISystemUtils
) : IRecommendationUseCase {

    /**
     * Zone used to turn every epoch-millisecond time into a local date; it is built from the
     * credentials' time zone id.
     */
    private val homeClubZoneId: ZoneId
    private val firstDayOfWeek: DayOfWeek
    private val lastDayOfWeek: DayOfWeek

    /**
     * The !! throws when no credentials are given, and ZoneId.of throws on an unknown zone id, so
     * construction fails in either case.
     */
    init {
        homeClubZoneId = ZoneId.of(credentials!!.timeZone)
        val weekFields = WeekFields.of(localisationUseCase.locale)
        firstDayOfWeek = weekFields.firstDayOfWeek
        // DayOfWeek.plus wraps around the week, so a Monday start gives Sunday and a Sunday start
        // gives Saturday.
        lastDayOfWeek = firstDayOfWeek.plus(6)
    }

    override fun getDailyGoal(challenge: Challenge): Double {
        // Spreads the goal evenly over the days, e.g. a goal of 300 over 30 days gives 10 per day.
        return challenge.goal / challenge.getDurationDays(homeClubZoneId.id)
    }

    override fun getWeeklyGoal(challenge: Challenge): Double {
        // Passes today's date as the week to size, so the result is the goal for the current week
        // only.
        val currentDate = Instant.ofEpochMilli(systemUtils.currentTime()).atZone(homeClubZoneId).toLocalDate()
        val startDate = Instant.ofEpochMilli(challenge.startTime).atZone(homeClubZoneId).toLocalDate()
        val endDate = Instant.ofEpochMilli(challenge.endTime).atZone(homeClubZoneId).toLocalDate()
        val dailyGoal = getDailyGoal(challenge)
        return getWeeklyGoalInner(currentDate, startDate, endDate, dailyGoal)
    }

    override fun isCurrentDateWithinChallengeWeeks(challenge: Challenge): Boolean {
        val today = Instant.ofEpochMilli(systemUtils.currentTime()).atZone(homeClubZoneId).toLocalDate()
        val startDate = Instant.ofEpochMilli(challenge.startTime).atZone(homeClubZoneId).toLocalDate()
        val endDate = Instant.ofEpochMilli(challenge.endTime).atZone(homeClubZoneId).toLocalDate()
        // The window is widened to whole calendar weeks, so a Saturday just before a Wednesday
        // start already counts as inside.
        return today >= startDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) &&
                today <= endDate.with(TemporalAdjusters.nextOrSame(lastDayOfWeek))
    }

    override fun getDailyStreaks(challenge: Challenge, observer: UseCaseObserver<List<DailyStreak>>) {
        getStreaksInner(challenge, observer, this::calculateDailyStreaks)
    }

    override fun getWeeklyStreaks(challenge: Challenge, observer: UseCaseObserver<List<WeeklyStreak>>) {
        getStreaksInner(challenge, observer, this::calculateWeeklyStreaks)
    }

    private fun getWeeklyGoalInner(startDate: LocalDate, challengeStartDate: LocalDate, challengeEndDate: LocalDate, dailyGoal: Double): Double {
        // The first parameter is any date inside the week being sized; its week is matched by
        // comparing week-start dates.
        val sameWeekAsChallengeStart = startDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) == challengeStartDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val sameWeekAsChallengeEnd = startDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)) == challengeEndDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        // Holds the whole challenge length in days and is replaced or capped by each branch below.
        var numberOfDaysInWeek = 1 + ChronoUnit.DAYS.between(challengeStartDate, challengeEndDate).toInt()
        if (sameWeekAsChallengeStart && sameWeekAsChallengeEnd) {
            //whole challenge fits within a single week
            numberOfDaysInWeek = 1 + ChronoUnit.DAYS.between(challengeStartDate, challengeEndDate).toInt()
        } else if (sameWeekAsChallengeStart) {
            //first week of challenge
            val weekEnd = challengeStartDate.with(TemporalAdjusters.nextOrSame(lastDayOfWeek))
            // With weeks starting on Monday, a challenge starting on Wednesday gets Wednesday to
            // Sunday, 5 days, so a daily goal of 10 gives 50.
            numberOfDaysInWeek = 1 + ChronoUnit.DAYS.between(challengeStartDate, weekEnd).toInt()
        } else if (sameWeekAsChallengeEnd) {
            //Last week of challenge
            val weekStart = challengeEndDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
            // Counts from the week's first day through the end date inclusive, e.g. Monday to
            // Thursday gives 4 days.
            numberOfDaysInWeek = 1 + ChronoUnit.DAYS.between(weekStart, challengeEndDate).toInt()
        } else {
            // A middle week exists only when the challenge spans more than seven days, so the cap
            // makes it a full week of 7.
            numberOfDaysInWeek = numberOfDaysInWeek.coerceAtMost(7)
        }
        return dailyGoal * numberOfDaysInWeek
    }

    /**
     * The calculator is applied to both the cached and the remote history, so daily and weekly
     * streaks share the same load-then-refresh flow.
     */
    private fun <T> getStreaksInner(challenge: Challenge, observer: UseCaseObserver<List<T>>, streaksCalculator: (Challenge, ChallengeProgressHistory) -> List<T>) {
        coroutineScope.runWithCoroutine(observer = observer) {
            val localChallengeProgressHistory: ChallengeProgressHistory? = runAsyncAwait { dao.getProgressHistory(challenge.id) }
            if (localChallengeProgressHistory != null) {
                // Cached data is shown at once, before any network work, so the screen has
                // something to show while the fetch runs.
                observer.onData(streaksCalculator(challenge, localChallengeProgressHistory))
            }
            val remoteChallengeProgressHistory: ChallengeProgressHistory? = runAsyncAwait(networkInfoProvider) {
                // With cached data shown, a TortevoException is swallowed and turns into null;
                // without it the failure reaches the observer.
                try {
                    return@runAsyncAwait api.getProgressHistory(challenge.id, homeClubZoneId.id)
                } catch (e: TortevoException) {
                    if (localChallengeProgressHistory == null) throw e
                }
                return@runAsyncAwait null
            }
            // A failed fetch or a copy equal by == to the cache ends the flow without saving or a
            // second callback.
            if (remoteChallengeProgressHistory == null || remoteChallengeProgressHistory == localChallengeProgressHistory) {
                return@runWithCoroutine
            }
            // The new history is saved before it is sent out, so the cache already matches what
            // the observer shows.
            runAsyncAwait { dao.saveProgressHistory(remoteChallengeProgressHistory) }
            observer.onData(streaksCalculator(challenge, remoteChallengeProgressHistory))
        }
    }

    private fun calculateDailyStreaks(challenge: Challenge, progressHistory: ChallengeProgressHistory): List<DailyStreak> {
        val today = Instant.ofEpochMilli(systemUtils.currentTime()).atZone(homeClubZoneId).toLocalDate()
        val challengeStartDate = Instant.ofEpochMilli(challenge.startTime).atZone(homeClubZoneId).toLocalDate()
        val challengeEndDate = Instant.ofEpochMilli(challenge.endTime).atZone(homeClubZoneId).toLocalDate()
        var currentDay = challengeStartDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        // The range runs from the start of the challenge's first week to the end of its last, so
        // the result is always a whole number of weeks.
        val streakEnd = challengeEndDate.with(TemporalAdjusters.nextOrSame(lastDayOfWeek))

        val newList = ArrayList<DailyStreak>()
        val dailyGoal = getDailyGoal(challenge)
        while (currentDay <= streakEnd) {
            // History is looked up by the ISO form of the date, such as 2024-03-05 for the fifth
            // of March 2024.
            val reachedGoal = progressHistory.history[currentDay.toString()].orZero() >= dailyGoal
            val streak = DailyStreak(
                currentDay,
                reachedGoal,
                currentDay == today,
                currentDay > today,
                currentDay >= challengeStartDate && currentDay <= challengeEndDate
            )
            newList.add(streak)
            currentDay = currentDay.plusDays(1)
        }
        return newList
    }

    private fun calculateWeeklyStreaks(challenge: Challenge, progressHistory: ChallengeProgressHistory): List<WeeklyStreak> {
        val newList = ArrayList<WeeklyStreak>()
        val today = Instant.ofEpochMilli(systemUtils.currentTime()).atZone(homeClubZoneId).toLocalDate()
        val challengeStartDate = Instant.ofEpochMilli(challenge.startTime).atZone(homeClubZoneId).toLocalDate()
        val challengeEndDate = Instant.ofEpochMilli(challenge.endTime).atZone(homeClubZoneId).toLocalDate()
        val dailyGoal = getDailyGoal(challenge)
        var weekStart = challengeStartDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        var weekEnd = challengeStartDate.with(TemporalAdjusters.nextOrSame(lastDayOfWeek))
        // Summing starts at the challenge start, not at the week start, and day is never reset, so
        // each day is added to one week only.
        var day = challengeStartDate
        while (weekStart <= challengeEndDate) {
            var progressForWeek = 0.0
            while (day <= weekEnd) {
                progressForWeek += progressHistory.history[day.toString()].orZero()
                day = day.plusDays(1)
            }
            // Each week's goal comes from the same sizing rule as getWeeklyGoal, so short first
            // and last weeks get a smaller target.
            val goal = getWeeklyGoalInner(weekStart, challengeStartDate, challengeEndDate, dailyGoal)
            val streak = WeeklyStreak(
                maxOf(weekStart, challengeStartDate),
                minOf(weekEnd, challengeEndDate),
                today >= weekStart && today <= weekEnd,
                weekStart > today,
                progressForWeek >= goal
            )
            newList.add(streak)
            // Both bounds move a full week at a time, so the loop stops after the week that
            // contains the end date.
            weekStart = weekStart.plusDays(7)
            weekEnd = weekEnd.plusDays(7)
        }
        return newList
    }

}
