/*
 * Tests the privacy use cases directly, without screens. Each test stores a public profile in the
 * repository, runs a use case from the application component, and checks the observer's values or
 * error against the stored profile and the backend bodies. settled waits until the observer has
 * either a value or an error, because these calls complete asynchronously.
 */
package com.tortevo.mobile.privacy

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.privacy.settings.usecase.NicknameDuplicateException
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    private val graph = app.component
    /**
     * Every test starts from a Public profile saved locally, which the nickname test relies on to
     * see nothing changed after a refusal.
     */
    private val profiles = graph.userProfileRepository.get().apply { saveProfile(UserProfile(email = "ann@example.com", privacy = "Public")) }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Returns the same observer after waiting, so calls can chain it.
     */
    private fun <T> TestObserver<T>.settled() = apply { awaitMain { data.isNotEmpty() || error != null } }

    @Test
    fun aPrivateProfileTakesTheNicknameUnlessAnotherMemberHasIt() {
        // The nickname is already taken on the backend, so the call fails with
        // NicknameDuplicateException and the stored profile stays Public.
        backend.put("exercisers/nicknames", """["bob"]""")
        val refused = TestObserver<UserProfile>().also { graph.updateProfilePrivacyUseCase.get().updatePrivacyToPrivate("bob", it) }.settled()
        assertTrue(refused.error is NicknameDuplicateException)
        assertEquals("Public", profiles.profile!!.privacy)

        // With a free nickname, both the emitted profile and the stored one become Private with
        // that nickname.
        val made = TestObserver<UserProfile>().also { graph.updateProfilePrivacyUseCase.get().updatePrivacyToPrivate("ann", it) }.settled()
        assertEquals("Private" to "ann", made.data.single().privacy to made.data.single().nickname)
        assertEquals("Private" to "ann", profiles.profile!!.privacy to profiles.profile!!.nickname)
    }

    @Test
    fun aPublicProfileShowsTheRankingWelcomeAgain() {
        // The flag starts true. Going public sends Public to the backend and resets the flag to
        // false, so the ranking welcome is shown again.
        graph.rankingWelcomeMessageShownPreference.get().set(true)
        TestObserver<UserProfile>().also { graph.updateProfilePrivacyUseCase.get().updatePrivacyToPublic(it) }.settled()
        assertTrue(backend.get("exerciser/profile")!!.contains("\"privacy\":\"Public\""))
        assertFalse(graph.rankingWelcomeMessageShownPreference.get().get()!!)
    }

    @Test
    fun theMemberAcceptsTheAnnouncedPolicyVersion() {
        // With no policy feature saved, the close button is visible.
        assertTrue(graph.privacyPolicyUpdateUseCase.get().viewModel.closeButtonVisible)
        // mandatory true hides the close button. The use case is fetched again after saving, and
        // its viewModel reflects the new title and flag.
        graph.featuresRepository.get().save(listOf(FeatureDto("policy", "privacyUpdate",
            values = mapOf("title" to mapOf("en" to "New policy"), "version" to "2", "mandatory" to true))))
        val useCase = graph.privacyPolicyUpdateUseCase.get()
        assertEquals("New policy" to false, useCase.viewModel.title to useCase.viewModel.closeButtonVisible)
        // Accepting posts the announced version to the acceptance path.
        TestObserver<Boolean>().also { useCase.updatePrivacyPolicy(it) }.await()
        assertEquals("""{"version":"2"}""", backend.get("exerciser/privacy-policy-acceptance"))
    }
}
