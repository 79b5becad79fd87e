/*
 * Tests the gym-ranking use case and the ranking tab against the local backend, with member
 * credentials that carry a home club name. The use-case tests cover ranking loading, leaderboard
 * paging by next-page token, switching privacy, the once-a-month "ranking completed" check and how
 * the motivational quote is picked. The last test opens ActivityHomeActivity on the ranking tab
 * and checks its bindings and buttons. profile() saves a user profile with a given privacy value
 * before the use case reads it.
 */
package com.tortevo.mobile.activity

import android.view.View
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.activity.client.dto.LeaderBoardDTO
import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.gym_ranking.GymRankingFragment
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.startBackend
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Shared ranking response: rank 3 of 40, 420 points, 12 days to go, and a one-entry leaderboard
 * whose nextPageToken "p2" leads to the pages served in the paging test.
 */
const val RANKING = """{"ranking": {"exerciserId": "member-1", "rank": 3, "previousRankDiff": 2, "totalUsers": 40, "points": 420,
    "daysToGo": 12, "nickname": "Ann"}, "leaderBoard": {"items": [{"exerciserId": "m-7", "rank": 1, "name": "Max", "points": 610}],
    "nextPageToken": "p2"}}"""

@RunWith(RobolectricTestRunner::class)
class GymRankingTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    /**
     * homeClubName "City Gym" is the club name used in the percentage quote below.
     */
    private val backend = startBackend(app).also { app.setLastUsedCredentials(UserCredentials("member-1", homeClubName = "City Gym")) }
    /**
     * A getter, so each use resolves the use case from the component again.
     */
    private val useCase get() = app.component.gymRankingUseCase.get()

    @After
    fun stop() = backend.stop()

    private fun profile(privacy: String) = app.component.preferencesUserProfileRepository.get().saveProfile(UserProfile(privacy = privacy))

    @Test
    fun theRankingLoadsAndTheLeaderBoardIsPagedUntilTheExerciserIsFound() {
        backend.put("exerciser/gym-ranking", RANKING)
        val ranking = TestObserver<RankingWithLeaderBoard>().also { useCase.loadUserRankingWithLeaderboard(it) }.await().data.single()
        assertEquals(3, ranking.ranking.rank)
        backend.put("exerciser/gym-ranking/leaderboard/p2", """{"items": [{"exerciserId": "m-4"}], "nextPageToken": "p3"}""")
        backend.put("exerciser/gym-ranking/leaderboard/p3", """{"items": [{"exerciserId": "m-9"}], "nextPageToken": "p4"}""")
        // Starting at page p2 and searching for m-9, the use case reads p2 (m-4) and then p3
        // (m-9), where it stops. It returns the items of both pages joined, with p3's next token
        // "p4".
        val found = TestObserver<LeaderBoardDTO>().also { useCase.loadLeaderBoardToFindExerciser("p2", "m-9", it) }.await().data.single()
        assertEquals(LeaderBoardDTO(listOf("m-4", "m-9").map { com.tortevo.mobile.activity.client.dto.LeaderBoardItemDTO(it) }, "p4"), found)
        // A single page load returns only that page's items.
        val page = TestObserver<LeaderBoardDTO>().also { useCase.loadLeaderBoard("p3", it) }.await().data.single()
        assertEquals("m-9", page.items.single().exerciserId)
    }

    @Test
    fun makingTheProfilePublicAlsoOpensTheRankingToIt() {
        profile("Private")
        TestObserver<Unit>().also { useCase.updatePrivacyToPublic(it) }.await()
        // Making the profile public sends the privacy POST first and the ranking-privacy PUT
        // second. The filter keeps only the requests that mention privacy.
        assertEquals(listOf("""POST /exerciser/privacy {"privacy":"Public"}""", """PUT /exerciser/ranking-privacy {"isPublic":true}"""),
            backend.received.filter { "privacy" in it })
    }

    @Test
    fun theCompletedPromptShowsOnceAMonthAlsoAfterAJanuaryRecord() {
        profile("Public")
        val stored = Preference<Int>(app, "last_ranking_completed_month")
        // The first check returns false and records the current Calendar month.
        assertEquals(false, useCase.needToShowRankingCompleted())
        val month = Calendar.getInstance().get(Calendar.MONTH)
        assertEquals(month, stored.get())
        // 0 is January in Calendar.MONTH. A stored January then counts as another month in every
        // month except January itself.
        stored.set(0)
        assertEquals(month != 0, useCase.needToShowRankingCompleted())
        // A positive check leaves the stored month at 0 and does not update it.
        assertEquals(0, stored.get())
    }

    @Test
    fun theQuoteComesFromTheFeatureElseFromTheRankAndShare() {
        app.component.featuresRepository.get().save(listOf(FeatureDto("r", FeaturesRepository.TYPE_GYM_RANKING,
            values = mapOf("motivationalQuotes" to mapOf("in_top_5" to mapOf("en" to "Top five!"))))))
        // With the feature's "in_top_5" quote stored, rank 3 of 40 returns that quote instead of a
        // built-in text.
        assertEquals("Top five!", useCase.getMotivationalQuote(3, 0, 40))
        // The remaining cases have no matching feature quote. Rank 8 of 400 gives the top-10 text,
        // and rank 60 of 400 gives the percentage text naming the home club.
        assertEquals("Nice work! You are in the top 10 of your club.", useCase.getMotivationalQuote(8, 0, 400))
        assertEquals("You did better than 80% of the members of City Gym.", useCase.getMotivationalQuote(60, 0, 400))
        // Rank 300 of 400 with a rank change of -1 falls back to the general encouragement text.
        assertEquals("Every workout counts. Climb the ranking this month!", useCase.getMotivationalQuote(300, -1, 400))
    }

    @Test
    fun theRankingTabBindsTheRankingAndItsButtonsReachThePresenter() {
        profile("Private")
        backend.put("exerciser/gym-ranking", RANKING)
        val fragment = openActivityHome(ActivityHomeActivity.TAB_GYM_RANKING).supportFragmentManager
            .findFragmentByTag(ActivityHomeActivity.TAB_GYM_RANKING) as GymRankingFragment
        val binding = fragment.viewMVP.binding
        awaitMain { binding.tvRanking.text.isNotEmpty() }
        val texts = listOf(binding.tvRanking, binding.tvActivityPoints, binding.tvDaysToGo, binding.tvMessage).map { it.text.toString() }
        // With no feature quote saved, rank 3 gets the built-in top-5 message.
        assertEquals(listOf("#3", "420", "12 days to go", "Nice work! You are in the top 5 of your club."), texts)
        // A "Private" profile shows the private-profile group.
        assertEquals(View.VISIBLE, binding.groupPrivate.visibility)
        binding.ibCloseWelcome.performClick()
        assertEquals(View.GONE, binding.clWelcome.visibility)
        // The fourth child of the private-profile row is the button that makes the ranking public.
        // Its click reaches the presenter, which sends the ranking-privacy PUT.
        binding.llPrivateProfile.getChildAt(3).performClick()
        awaitMain { backend.received.any { it.startsWith("PUT /exerciser/ranking-privacy") } }
    }
}
