/*
 * Tests the rewards use cases and the legacy rewards screen. User u1 is signed in when the test
 * instance is created, and each instance gets its own backend. Each use case runs through a
 * TestObserver and is checked against the request lines received, the reward order DAO and the
 * points preference. Several tests compare every value the observer got, so they also fix how many
 * emissions a call makes, such as stored points first and fresh points second.
 */
package com.tortevo.mobile.rewards

import android.widget.Button
import com.tortevo.mobile.R
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.rewards.model.Content
import com.tortevo.mobile.rewards.model.EarnRule
import com.tortevo.mobile.rewards.model.FulfillmentContent
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards_legacy.ui.RewardsActivity
import com.tortevo.mobile.startBackend
import java.time.Instant
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private val app = (RuntimeEnvironment.getApplication() as TortevoApplication).apply { setLastUsedCredentials(UserCredentials("u1")) }
    private val backend = startBackend(app)
    /**
     * Short alias for the application component used by every test.
     */
    private val c = app.component

    @After
    fun stop() = backend.stop()

    /**
     * Turns an ISO instant string into the Date the history use case takes.
     */
    private fun date(iso: String) = Date.from(Instant.parse(iso))

    @Test
    fun historyOfADateRangeIsFetchedAndStoredForTheUser() {
        // Only h1 falls inside the requested range; h2 is dated a month earlier and is filtered
        // out. h2 also has no points.
        backend.put("rewards/history", """[{"id":"h1","points":5,"date":"2026-11-04T10:00:00.000Z"},{"id":"h2","date":"2026-10-01T10:00:00.000Z"}]""")
        val (start, end) = date("2026-11-01T00:00:00Z") to date("2026-11-30T00:00:00Z")
        val useCase = c.rewardsHistoryListUseCase.get()
        // refreshHistory requests the history and emits the filtered list once.
        assertEquals(listOf("h1"), TestObserver<List<RewardHistoryItem>?>().also { useCase.refreshHistory(start, end, it) }.await().data.single()!!.map { it.id })
        assertTrue(backend.received.contains("GET /rewards/history"))
        // The subscription reads from the store. The stored item carries the user id u1 as clubId,
        // plus the points and date from the response.
        val shown = TestObserver<List<RewardHistoryItem>?>().also { useCase.subscribeHistoryUpdates(start, end, it) }
        awaitMain { shown.data.isNotEmpty() }
        assertEquals(listOf(RewardHistoryItem("h1", points = 5, date = date("2026-11-04T10:00:00Z"), clubId = "u1")), shown.data.last())
    }

    @Test
    fun claimStoresTheOrdersAndThePointsLeft() {
        backend.put("rewards/r1", """{"title":"Shirt","points":50}""")
        backend.put("rewards/points", """{"points":200}""")
        // Claiming a 50-point reward with 200 points emits 150 once and posts the claim. It stores
        // one order with the reward's title and points and saves 150 as the points left.
        assertEquals(listOf(150), TestObserver<Int>().also { c.rewardClaimUseCase.get().claimReward("r1", it) }.await().data)
        assertTrue(backend.received.contains("POST /rewards/r1/claim"))
        val order = c.rewardOrderDao.get().getOrders().single()
        // The order id is not in the response, so the expected value takes it from the stored
        // order.
        assertEquals(RewardOrder(order.id, "r1", "Shirt", points = 50), order)
        assertEquals(150, c.rewardsPointsPreference.get().get())
    }

    @Test
    fun earnRulesAreShownFromStoreAndOnlyAgainWhenChanged() {
        backend.put("rewards/earn-rules", """[{"id":"visit","points":10}]""")
        val rules = listOf(EarnRule("visit", points = 10))
        // Each load emits the rules exactly once, so the second load does not repeat an unchanged
        // list.
        assertEquals(listOf(rules), TestObserver<List<EarnRule>>().also { c.rewardsEarnRulesUseCase.get().loadEarnRules(it) }.await().data)
        assertEquals(listOf(rules), TestObserver<List<EarnRule>>().also { c.rewardsEarnRulesUseCase.get().loadEarnRules(it) }.await().data)
    }

    @Test
    fun redeemTellsTheServerAndStampsTheOrder() {
        // Taken before redeeming, so redeemedAt can be checked as stamped during the call.
        val before = System.currentTimeMillis()
        backend.put("rewards/orders", """[{"id":"o1"}]""")
        // redeem posts to the order's redeem path. The returned order, carrying redeemedAt, is
        // also the only order in the DAO.
        val redeemed = TestObserver<RewardOrder>().also { c.rewardRedeemUseCase.get().redeem(RewardOrder("o1"), it) }.await().data.single()
        assertTrue(backend.received.contains("POST /rewards/orders/o1/redeem"))
        assertTrue(redeemed.redeemedAt!! >= before)
        assertEquals(listOf(redeemed), c.rewardOrderDao.get().getOrders())
    }

    @Test
    fun vouchersCarryTheirCodes() {
        // The order's content codes become FulfillmentContent with title and value. The second
        // Content field stays null when the response has nothing for it.
        backend.put("rewards/orders", """[{"id":"o1","content":{"codes":[{"title":"Code","value":"X1"}]}}]""")
        val seen = TestObserver<List<RewardOrder>>().also { c.rewardsVouchersUseCase.get().loadVouchers(it) }.await()
        assertEquals(Content(listOf(FulfillmentContent("Code", "X1")), null), seen.data.single().single().content)
    }

    @Test
    fun pointsWidgetShowsStoredThenFreshPoints() {
        // With 100 stored and 120 on the backend, loadPoints emits 100 first and then 120.
        c.rewardsPointsPreference.get().set(100)
        backend.put("rewards/points", """{"points":120}""")
        assertEquals(listOf(100, 120), TestObserver<Int>().also { c.rewardsWidgetUseCase.get().loadPoints(it) }.await().data)
    }

    @Test
    fun legacyScreenIsInjectedAndLeadsBackToTheDashboard() {
        // The screen is injected with an intents factory of the component's type. Its back button
        // starts Dashboard3Activity.
        val activity = Robolectric.buildActivity(RewardsActivity::class.java).setup().get()
        assertEquals(c.tortevoIntentsFactory.get().javaClass, activity.tortevoIntentsFactory.javaClass)
        activity.findViewById<Button>(R.id.rewards_back_to_dashboard).performClick()
        assertEquals(Dashboard3Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
