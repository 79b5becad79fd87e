/*
 * Robolectric tests that drive the challenge use cases and the challenge DAO taken from the app's
 * component, against a local backend from startBackend. Each test registers JSON bodies with
 * backend.put, calls a use case with a TestObserver and awaits it. It then checks the emitted
 * values, what the DAO holds, or the requests in backend.received. JUnit builds a new instance per
 * test, so the fields run again each time: user "u1" in UTC is set and the two list cache keys are
 * cleared before the backend starts, and @After stops the backend.
 */
package com.tortevo.mobile.challenges2

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.streaks.DailyStreak
import com.tortevo.mobile.challenges2.model.streaks.WeeklyStreak
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.startBackend
import java.time.Instant
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Challenges2Test {
    /**
     * The UTC time zone on the credentials is what the date and week assertions below are computed
     * in, and clearing both list keys keeps a list loaded by one test from reaching the next.
     */
    private val app = (RuntimeEnvironment.getApplication() as TortevoApplication).apply {
        setLastUsedCredentials(UserCredentials("u1", timeZone = "UTC"))
        listOf("KEY_LOAD_ACTIVE_CHALLENGES", "KEY_LOAD_PAST_CHALLENGES").forEach(CacheStrategy::clearCacheByKey)
    }
    private val backend = startBackend(app)
    /**
     * Read once per test instance, so the active challenge and the within-weeks check share one
     * clock value.
     */
    private val now = System.currentTimeMillis()
    // Wednesday 4 to Tuesday 17 November 2026: 14 days; weeks start on Sunday (en-US)
    private val past = Challenge(7, "Steps", 70.0, Instant.parse("2026-11-04T10:00:00Z").toEpochMilli(),
        Instant.parse("2026-11-17T10:00:00Z").toEpochMilli(), joined = true)
    /**
     * Built from past's own fields, so parsing this body yields an object equal to past and
     * assertEquals can compare them directly.
     */
    private val pastJson = """{"id":7,"name":"Steps","goal":70.0,"startTime":${past.startTime},"endTime":${past.endTime},"joined":true}"""
    /**
     * The active challenge runs from now for 86_400_000 ms, which is one day, and its body carries
     * no name, goal or joined flag.
     */
    private val active = """{"id":8,"startTime":$now,"endTime":${now + 86_400_000}}"""

    @After
    fun stop() = backend.stop()

    @Test
    fun listsByStatusKeepEachItsOwnChallenges() {
        backend.put("v2/challenges/active", "[$active]")
        backend.put("v2/challenges/past", "[$pastJson]")
        val useCase = app.component.loadChallengesUseCase.get()
        // single().single() requires exactly one emission that holds exactly one challenge, the
        // active one with id 8.
        val activeSeen = TestObserver<List<Challenge>>().also { useCase.loadChallenges(ChallengeStatus.ACTIVE, true, it) }.await()
        assertEquals(8L, activeSeen.data.single().single().id)
        TestObserver<List<Challenge>>().also { useCase.loadChallenges(ChallengeStatus.PAST_PARTICIPATED, true, it) }.await()
        // After the past list is loaded, the DAO returns only challenge 7 as past and participated
        // at now.
        assertEquals(listOf(past), app.component.challenge2Dao.get().getPastParticipatedChallenges(now))
    }

    @Test
    fun oneChallengeIsShownFromStoreThenOnlyIfChanged() {
        // The stored copy differs only by name, so the two emissions below can be told apart.
        app.component.challenge2Dao.get().save(past.copy(name = "Old"))
        backend.put("v2/challenges/7", pastJson)
        val seen = TestObserver<Challenge>().also { app.component.loadChallengesUseCase.get().loadChallenge(7, it) }.await()
        // The stored challenge is emitted first, then the one from the backend, and the DAO is
        // overwritten with the backend's version.
        assertEquals(listOf(past.copy(name = "Old"), past), seen.data)
        assertEquals(past, app.component.challenge2Dao.get().getChallenge(7))
    }

    @Test
    fun joinAndLeaveReloadTheChallenge() {
        // The backend serves challenge 7 with joined set to false for both calls.
        backend.put("v2/challenges/7", pastJson.replace("true", "false"))
        val useCase = app.component.leaveJoinChallengeUseCase.get()
        assertEquals(listOf(past), TestObserver<Challenge>().also { useCase.joinChallenge(7, "UTC", it) }.await().data)
        // Joining posts the time zone passed in as a JSON body.
        assertTrue(backend.received.contains("POST /v2/challenges/7/participation {\"timeZone\":\"UTC\"}"))
        assertEquals(listOf(past.copy(joined = false)), TestObserver<Challenge>().also { useCase.leaveChallenge(7, it) }.await().data)
        assertTrue(backend.received.contains("DELETE /v2/challenges/7/participation"))
    }

    @Test
    fun goalsAreSpreadOverTheChallengeDays() {
        val useCase = app.component.recommendationUseCase.get()
        // Worked numbers: goal 70 over the 14 days of past gives 70 / 14 = 5 per day and 5 × 7 =
        // 35 per week.
        assertEquals(5.0, useCase.getDailyGoal(past), 0.0)
        assertEquals(35.0, useCase.getWeeklyGoal(past), 0.0)
        assertFalse(useCase.isCurrentDateWithinChallengeWeeks(past))
        // A challenge that starts and ends at now lies within its own weeks, while the fixed
        // November 2026 range of past does not at the current time.
        assertTrue(useCase.isCurrentDateWithinChallengeWeeks(past.copy(startTime = now, endTime = now)))
    }

    @Test
    fun streaksCoverWholeWeeksAndWeeklyGoalsCountChallengeDaysOnly() {
        // With a daily goal of 5, the 4th (10.0) and the 7th (6.0) reach it and the 5th (4.0) does
        // not.
        backend.put("v2/challenges/7/progress", """{"history":{"2026-11-04":10.0,"2026-11-05":4.0,"2026-11-07":6.0}}""")
        val useCase = app.component.recommendationUseCase.get()
        val daily = TestObserver<List<DailyStreak>>().also { useCase.getDailyStreaks(past, it) }.await().data.single()
        // The streaks widen to whole Sunday-based weeks: Sunday 1 to Saturday 21 November, three
        // weeks or 21 days, of which the 14 challenge days are flagged inChallenge.
        assertEquals(LocalDate.of(2026, 11, 1) to LocalDate.of(2026, 11, 21), daily.first().date to daily.last().date)
        assertEquals(listOf("2026-11-04", "2026-11-07"), daily.filter { it.reached }.map { "${it.date}" })
        assertEquals(14, daily.count { it.inChallenge })
        val weekly = TestObserver<List<WeeklyStreak>>().also { useCase.getWeeklyStreaks(past, it) }.await().data.single()
        // The first week only counts its challenge days, Wednesday 4 to Saturday 7, so it starts
        // on the 4th rather than the 1st.
        assertEquals(listOf(WeeklyStreak(LocalDate.of(2026, 11, 4), LocalDate.of(2026, 11, 7), false, false, true)), weekly.take(1))
        // The two later weeks have no progress entries, so neither is reached.
        assertEquals(listOf(false, false), weekly.drop(1).map { it.reached })
    }
}
