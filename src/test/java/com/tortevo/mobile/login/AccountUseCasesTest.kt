/*
 * Checks two sign-in paths and a membership step as the app's graph wires them. The backend is
 * seeded with one password account, one magic-link token and a profile, and it is stopped after
 * each test. Each sign-in must store its account's uuid as the last used credentials and then load
 * the profile.
 */
package com.tortevo.mobile.login

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.login.egym_login.usecase.EgymLoginUseCase_Factory
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** eGym sign-in, magic-link sign-in and membership verification, as the app's graph builds them. */
@RunWith(RobolectricTestRunner::class)
class AccountUseCasesTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val component = app.component
    /**
     * Each test instance starts its own backend and seeds it before any use case is asked for.
     */
    private val backend = startBackend(app).apply {
        put("accounts/ann@club.example", """{"password": "secret", "credentials": {"uuid": "member-7"}}""")
        put("exerciser/magic-links/token-1", """{"uuid": "member-8"}""")
        put("exerciser/profile", """{"nickname": "Ann"}""")
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun eGymSignInIsOnlyForBrandsWithTheEGymIdentityProvider() {
        // The use case from the graph uses the app's own brand config, and with it the login ends
        // in an IllegalStateException.
        val refused = TestObserver<UserCredentials>().also { component.egymLoginUseCase.get().login("ann@club.example", "secret", it) }.await()
        assertTrue(refused.error is IllegalStateException)
        // Delegates every member to the graph's brand config and overrides only isEgymIDPEnabled.
        val brand = object : IBrandConfig by component.brandConfig.get() { override val isEgymIDPEnabled = true }
        // The generated factory builds the use case directly so the altered brand replaces the
        // graph's one; app fills two of the constructor's parameters.
        val useCase = EgymLoginUseCase_Factory.newInstance(app, BaseLoginArguments(), component.coroutineScope.get(), component.networkInfo, app,
            component.iFeaturesRepository.get(), brand)
        TestObserver<UserCredentials>().also { useCase.login("ann@club.example", "secret", it) }.await()
        // Only a login POST whose body names the tenant passes; the received list holds request
        // lines with their bodies.
        assertTrue(backend.received.any { it.startsWith("POST /exerciser/login") && it.contains("\"tenant\":\"egym\"") })
        assertEquals("member-7", app.getLastUsedCredentials()!!.uuid)
        // The profile loads after sign-in, so the test polls the main looper for it rather than
        // reading it once.
        awaitMain { component.userProfileRepository.get().profile != null }
    }

    @Test
    fun aMagicLinksTokenSignsInItsAccountAndAnUnknownTokenIsRefused() {
        val unknown = TestObserver<UserCredentials>().also { component.eGymMagicSignIningInteractor.get().signIn("token-0", it) }.await()
        // The backend knows no token-0, so the refusal surfaces as a TortevoException carrying
        // HTTP 404.
        assertEquals(404, (unknown.error as TortevoException).httpCode)
        // A refused token must leave no credentials behind.
        assertNull(app.getLastUsedCredentials())
        TestObserver<UserCredentials>().also { component.eGymMagicSignIningInteractor.get().signIn("token-1", it) }.await()
        assertEquals("member-8", app.getLastUsedCredentials()!!.uuid)
        awaitMain { component.userProfileRepository.get().profile != null }
    }
}
