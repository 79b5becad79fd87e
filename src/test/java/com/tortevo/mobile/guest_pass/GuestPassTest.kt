/*
 * Robolectric tests of the guest-pass feature: loading or creating the pass config, activation and
 * relogin, and the dashboard tile's target screen. signIn sets member-1's credentials with the
 * guest flag. config clears the config cache key and then loads through the use case, so each call
 * starts from an empty cache. Tests check emitted configs, the copy kept by PreferenceUtils, the
 * stored membership, and the request lines the backend recorded.
 */
package com.tortevo.mobile.guest_pass

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.dashboard3.screen.Dashboard3Activity
import com.tortevo.mobile.dashboard3.seedBackend
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity
import com.tortevo.mobile.startBackend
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
class GuestPassTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)

    @After
    fun stop() = backend.stop()

    private fun signIn(guest: Boolean) = app.setLastUsedCredentials(UserCredentials("member-1", guest))

    private fun config(): GuestPassConfig? {
        CacheStrategy.clearCacheByKey("key_guest_pass_config")
        return TestObserver<GuestPassConfig?>().also { app.component.loadGuestPassUseCase.get().loadGuestPassConfig(it) }.await().data.single()
    }

    @Test
    fun theWidgetsConfigIsLoadedOrCreatedForMembersAndNoneForGuests() {
        // A guest sign-in is expected to yield a null config.
        signIn(guest = true)
        assertEquals(null, config())
        signIn(guest = false)
        assertTrue(config()!!.code!!.startsWith("G-"))
        // The second recorded request is a POST to the guest-pass path. Everything from " {" on is
        // cut off, so the body does not matter here.
        assertEquals("POST /exerciser/guest-pass", backend.received[1].substringBefore(" {"))
        backend.put("exerciser/guest-pass", """{"code":"G-1"}""")
        // Once the backend serves a config, it is returned as loaded and kept in preferences.
        assertEquals(GuestPassConfig("G-1"), config())
        assertEquals(GuestPassConfig("G-1"), PreferenceUtils.getGuestPassConfig(app))
    }

    @Test
    fun activationStoresTheActivePassAndTheMembershipThenReloginAsksTheBackend() {
        signIn(guest = false)
        backend.put("exerciser/guest-pass", """{"code":"G-1"}""")
        backend.put("exercisers/member-1/membership", """{"type":"gold"}""")
        val useCase = app.component.guestPassUseCase.get()
        val activated = TestObserver<GuestPassConfig>().also { useCase.activateGuestPass(it) }.await()
        // Activation emits the config with its active flag set, and that config is also written to
        // preferences.
        assertEquals(listOf(GuestPassConfig("G-1", true)), activated.data)
        assertEquals(GuestPassConfig("G-1", true), PreferenceUtils.getGuestPassConfig(app))
        // Activation also stores the membership from the member's membership path.
        assertEquals("gold", app.component.membershipPreference.get().get()!!.type)
        assertEquals(1, TestObserver<Void>().also { useCase.relogin(it) }.await().data.size)
        // The relogin request is the last one recorded, and its body begins with the member's uuid
        // and guest flag.
        assertTrue(backend.received.last().startsWith("""POST /exerciser/relogin {"uuid":"member-1","isGuestUser":false"""))
    }

    @Test
    fun theDashboardTileOpensThePassOrItsSetupForGuests() {
        // One pass per sign-in kind: a member's tile opens the pass, a guest's opens its setup.
        // The backend is seeded again for each pass.
        for ((guest, screen) in listOf(false to GuestPassActivity::class.java, true to SetupGuestPassActivity::class.java)) {
            seedBackend(backend, """[{"id":"gp","type":"guestPass","group":"dashboard"}]""")
            signIn(guest)
            val dashboard = Robolectric.buildActivity(Dashboard3Activity::class.java).setup().get()
            awaitMain { dashboard.supportFragmentManager.findFragmentByTag("GuestPassDashboardWidget")?.view != null }
            // The tile is found by its fragment tag and its view is clicked directly.
            dashboard.supportFragmentManager.findFragmentByTag("GuestPassDashboardWidget")!!.view!!.performClick()
            assertEquals(screen.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        }
    }
}
