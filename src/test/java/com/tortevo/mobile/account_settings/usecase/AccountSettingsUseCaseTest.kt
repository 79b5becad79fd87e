package com.tortevo.mobile.account_settings.usecase

import android.content.Context
import android.net.ConnectivityManager
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.my_profile.widget.egym_linking.model.EGymLinkingResult
import com.tortevo.mobile.record_workout.model.LinkingStatus
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSettingsUseCaseTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    /**
     * The stored linking status that the use case reads and writes; the tests check it directly.
     */
    private val linkingStatus = app.component.linkingStatusPreference.get()
    private val useCase = app.component.accountSettingsUseCase.get()

    @After
    fun stopBackend() = backend.stop()

    /**
     * With forced = false, the profile may come from the cache without a request, as the first
     * test shows.
     */
    private fun loadProfile(forced: Boolean) =
        TestObserver<UserProfile>().also { useCase.loadUserProfile(it, forced) }.await()

    @Test
    fun profileLoadsFromTheBackendAndIsCachedUntilForced() {
        backend.put("exerciser/profile", """{"email":"ann@example.com","nickname":"ann"}""")
        // single() also checks that the observer got exactly one value.
        assertEquals("ann", loadProfile(forced = true).data.single().nickname)

        backend.put("exerciser/profile", """{"email":"ann@example.com","nickname":"annie"}""")
        // The old nickname comes back, and the backend got only one profile GET, so this load was
        // served from the cache.
        assertEquals("ann", loadProfile(forced = false).data.single().nickname)
        assertEquals(1, backend.received.count { it.startsWith("GET /exerciser/profile") })
        assertEquals("annie", loadProfile(forced = true).data.single().nickname)
    }

    @Test
    fun savedProfileReachesTheBackendAndTheNextLoadAsksAgain() {
        backend.put("exerciser/profile", """{"nickname":"ann"}""")
        loadProfile(forced = true)
        val saved = TestObserver<Boolean>().also { useCase.saveUserProfile(it, UserProfile(nickname = "bob")) }.await()
        assertEquals(listOf(true), saved.data)
        assertTrue(backend.get("exerciser/profile")!!.contains("\"nickname\":\"bob\""))
        assertEquals("bob", loadProfile(forced = false).data.single().nickname)
    }

    @Test
    fun linkingStatusIsLoadedAndStoredWithItsExpiryTime() {
        backend.put("egym/user-info", """{"termsAccepted":true}""")
        backend.put("egym/linking-status", """{"status":"linked","expiresIn":3600}""")
        val before = System.currentTimeMillis()
        val result = TestObserver<EGymLinkingResult>().also { useCase.loadEgymLinkingStatus(it, true) }.await()
        assertEquals(EGymUserInfo(termsAccepted = true), result.data.single().userInfo)
        val stored = linkingStatus.get()!!
        assertEquals("linked", stored.status)
        // expiresIn counts seconds: 3600 gives an expiredAt at least 3,600,000 ms after the time
        // taken before the call.
        assertTrue(stored.expiredAt!! >= before + 3_600_000)
    }

    @Test
    fun unlinkTellsTheBackendAndKeepsTheRestOfTheStoredStatus() {
        backend.put("egym/linking-status", """{"status":"linked"}""")
        linkingStatus.set(LinkingStatus("linked", 60, 1234))
        val done = TestObserver<Unit>().also { useCase.unlinkEgym(it) }.await()
        assertEquals(listOf(Unit), done.data)
        assertTrue(backend.received.contains("DELETE /egym/linking-status"))
        // Only the status turns to unlinked; the stored 60 and 1234 are kept as they were.
        assertEquals(LinkingStatus("unlinked", 60, 1234), linkingStatus.get())
    }

    @Test
    fun theAccountSettingsFeatureHidesAndFixesFields() {
        assertFalse(useCase.isEmailGroupHidden())
        app.component.featuresRepository.get().save(listOf(FeatureDto("settings", "accountSettings",
            values = mapOf("hiddenConfigs" to listOf("password"), "staticConfigs" to listOf("email")))))
        val configured = app.component.accountSettingsUseCase.get()
        assertTrue(configured.isPasswordHidden())
        assertTrue(configured.isEmailGroupHidden())
        // With only password in hiddenConfigs, the email group still reports hidden while the
        // email field itself does not.
        assertFalse(configured.isEmailHidden())
        assertTrue(configured.isEmailStatic())
        assertFalse(configured.isPasswordStatic())
    }

    @Test
    fun offlineTheObserverGetsNoInternetException() {
        // A null active network makes the app count as offline, so the use case fails before any
        // request goes out, as the empty received list checks.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val result = loadProfile(forced = true)
        assertTrue(result.error is NoInternetException)
        assertTrue(backend.received.isEmpty())
    }

    @Test
    fun aServerErrorReachesTheObserverWithItsCode() {
        val error = loadProfile(forced = true).error as TortevoException
        assertEquals(404, error.httpCode)
        assertEquals("notFound", error.tortevoError?.cause)
    }
}
