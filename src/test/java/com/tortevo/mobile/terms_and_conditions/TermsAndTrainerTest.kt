/*
 * Checks the terms-and-conditions use case and the trainer request against a local test backend,
 * whose stored bodies show what the app sent. Accepting the terms is verified through the posted
 * acceptance, the stored notification preference and a fresh status fetch. The local accepted flag
 * is checked before and after a fetch, and the trainer request use case exists only once a
 * requestTrainer feature is saved.
 */
package com.tortevo.mobile.terms_and_conditions

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TermsAndTrainerTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    private val terms = app.component.termsAndConditionsUseCase.get()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun acceptingTheTermsAlsoStoresTheNotificationChoice() {
        backend.put("egym/user-info", """{"termsAccepted":false}""")
        // The false argument is the notification choice and is stored as allowNotifications false.
        val done = TestObserver<Boolean>().also { terms.processAgreement(it, false) }.await()
        assertEquals(listOf(true), done.data)
        assertTrue(backend.received.contains("POST /egym/terms-acceptance {\"accepted\":true}"))
        assertEquals("""{"allowNotifications":false}""", backend.get("exerciser/notification-preference"))
        // The backend was seeded with termsAccepted false, yet the status fetched after accepting
        // reads true.
        assertEquals(listOf(EGymUserInfo(true)), TestObserver<EGymUserInfo>().also { terms.getTermsAndConditionsAcceptanceStatus(it) }.await().data)
    }

    @Test
    fun theLocalFlagFollowsTheFetchedStatusAndIsSetOnlyOnceKnown() {
        // Setting the flag before any status is known leaves it null.
        terms.setTermsAndConditionsAccepted()
        assertNull(terms.isTermsAndConditionsAccepted())
        backend.put("egym/user-info", """{"termsAccepted":false}""")
        val status = TestObserver<EGymUserInfo>().also { terms.getTermsAndConditionsAcceptanceStatus(it) }.await()
        assertEquals(listOf(EGymUserInfo(false)), status.data)
        // The fetch stores its answer as the local flag, which a later set then turns to true.
        assertEquals(false, terms.isTermsAndConditionsAccepted())
        terms.setTermsAndConditionsAccepted()
        assertEquals(true, terms.isTermsAndConditionsAccepted())
    }

    @Test
    fun aTrainerRequestReachesTheClubWithItsFeature() {
        // The provider yields null while no requestTrainer feature is saved.
        assertNull(app.component.requestTrainerUseCase.get())
        app.component.featuresRepository.get().save(listOf(FeatureDto("trainer", "requestTrainer")))
        val sent = TestObserver<Boolean>().also { app.component.requestTrainerUseCase.get()!!.requestTrainer("Squats, please", it) }.await()
        assertEquals(listOf(true), sent.data)
        // The POST body is kept at its path and carries the feature id and the message.
        assertEquals("""{"featureId":"trainer","message":"Squats, please"}""", backend.get("exerciser/trainer-requests"))
    }
}
