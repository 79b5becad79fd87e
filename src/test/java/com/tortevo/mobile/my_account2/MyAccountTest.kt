/*
 * Tests the my-account use cases against stubbed my-sessions, location-sessions and account-info
 * responses. The setup clears three CacheStrategy keys, so cached data from another test is not
 * read. Sessions load cache-first and then from the backend, and the membership overview joins
 * account info with the cached sessions. Account info is kept in a preference that subscribers
 * hear about and that bank-detail saves write only when they pass validation.
 */
package com.tortevo.mobile.my_account2

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.my_account2.account_details.usecases.InvalidBicException
import com.tortevo.mobile.my_account2.account_details.usecases.InvalidIBanException
import com.tortevo.mobile.my_account2.my_membership.adapter.MyMembershipDataAdapter
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).apply {
        // CacheStrategy is reached statically, so these keys are cleared before the stubs are put.
        listOf("retrieveMySessions", "retrieveLocationSessions", "loadMyAccountInfo").forEach(CacheStrategy::clearCacheByKey)
        put("my-account/my-sessions", """{"sessions":[{"id":"1","name":"Yoga"}],"lastRetrievalTime":"2026-01-13T10:00:00"}""")
        put("my-account/sessions", """[{"id":"2","name":"Spin"}]""")
        put("my-account/info", """{"membershipName":"Gold","iban":"DE89370400440532013000"}""")
    }
    private val graph = app.component

    @After
    fun stopBackend() = backend.stop()

    /**
     * Pairs each name with isMySession, so the flag that tells my sessions from location sessions
     * is checked too.
     */
    private fun names(s: MyAccountSessions) = s.sessions.map { "${it.name}:${it.isMySession}" }
    private fun mySessions() = TestObserver<MyAccountSessions>().also { graph.myAccountSessionsUseCase.get().retrieveMySessions(it, true) }.await()

    @Test
    fun mySessionsComeFromTheCacheThenTheBackend() {
        // With an empty cache the first load emits only the backend's list.
        assertEquals(listOf(listOf("Yoga:true")), mySessions().data.map(::names))
        backend.put("my-account/my-sessions", """{"sessions":[{"id":"3","name":"Box"}],"lastRetrievalTime":"2026-01-14T10:00:00Z"}""")
        val again = mySessions().data
        // The second load emits the cached list first and then the new backend list.
        assertEquals(listOf(listOf("Yoga:true"), listOf("Box:true")), again.map(::names))
        // The lastRetrievalTime given by the backend is kept on the emitted sessions.
        assertTrue(again.last().lastRetrievalTime.contains("2026"))
    }

    @Test
    fun locationSessionsLeaveMySessionsAndTheCacheReadsEither() {
        mySessions()
        val location = TestObserver<MyAccountSessions>().also { graph.myAccountSessionsUseCase.get().retrieveLocationSessions(it, true) }.await()
        // Location sessions are flagged as not the member's own.
        assertEquals(listOf(listOf("Spin:false")), location.data.map(::names))
        val cached = TestObserver<MyAccountSessions>().also { graph.myAccountSessionsUseCase.get().retrieveCachedSessions(it, true) }.await()
        // The cached read still gives the member's own sessions, so loading location sessions did
        // not overwrite them.
        assertEquals(listOf("Yoga:true"), names(cached.data.single()))
    }

    @Test
    fun membershipOverviewJoinsAccountInfoAndCachedSessions() {
        mySessions()
        val overview = TestObserver<MyMembershipDataAdapter.Arguments>()
        // Loads with both flags set and ignores the error callback; the sessions come from the
        // cache that mySessions filled.
        graph.myMembershipUseCase.get().loadMyMembershipData(overview, {}, loadMySession = true, forceLoad = true)
        val args = overview.await().data.single()
        // The membership name comes from the account info and the session ids from the cached
        // my-sessions.
        assertEquals("Gold" to listOf("1"), args.accountInfo.membershipName to args.sessions!!.map { it.id })
        // Loading the overview also stores the account info in the preference.
        assertEquals("Gold", graph.myAccountInfoPreference.get().get()!!.membershipName)
    }

    @Test
    fun refreshedSessionsReplaceTheStoredOnes() {
        mySessions()
        backend.put("my-account/my-sessions", """{"sessions":[{"id":"4","name":"Run"}],"lastRetrievalTime":"2026-01-14T10:00:00Z"}""")
        val refreshed = TestObserver<List<MyAccountSession>>().also { graph.myMembershipUseCase.get().loadMySessions(it, {}, true) }.await()
        // The list is wrapped so the names helper can format it.
        assertEquals(listOf("Run:true"), names(MyAccountSessions(refreshed.data.single())))
    }

    @Test
    fun accountInfoSubscribersHearTheStoredValueAndLaterLoads() {
        graph.myAccountInfoPreference.get().set(MyAccountInfo(membershipName = "Silver"))
        val subscriber = TestObserver<MyAccountInfo>()
        val useCase = graph.membershipAgreementUsecase.get()
        // The subscriber first hears the stored Silver value, then Gold once loadMyAccountInfo
        // gets it from the backend.
        useCase.subscribeMyAccountInfoUpdates(subscriber)
        TestObserver<MyAccountInfo>().also { useCase.loadMyAccountInfo(true, it) }.await()
        assertEquals(listOf("Silver", "Gold"), subscriber.data.map { it.membershipName })
        useCase.unregisterMyAccountInfoUpdates()
    }

    /**
     * Saves info through the account-details use case and waits until the observer finishes.
     */
    private fun save(info: MyAccountInfo) = TestObserver<MyAccountInfo>().also { graph.accountDetailsUseCase.get().saveMyAccountInfo(info, it) }.await()

    @Test
    fun bankDetailsAreSavedOnlyWithAValidIbanAndBic() {
        // The IBAN is given with spaces, which validation must accept.
        val valid = MyAccountInfo("Gold", "Ann", "GB82 WEST 1234 5698 7654 32", "DEUTDEFF500")
        assertEquals(listOf(valid), save(valid).data)
        assertEquals(valid, graph.myAccountInfoPreference.get().get())
        // The same IBAN with its last digit changed must raise InvalidIBanException.
        assertTrue(save(valid.copy(iban = "GB82WEST12345698765433")).error is InvalidIBanException)
        // A five-character BIC must raise InvalidBicException.
        assertTrue(save(valid.copy(bic = "DEUT1")).error is InvalidBicException)
        // Failed saves leave the stored account info as the valid save left it.
        assertEquals(valid, graph.myAccountInfoPreference.get().get())
    }
}
