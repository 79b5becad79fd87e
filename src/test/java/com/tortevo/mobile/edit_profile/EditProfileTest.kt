/*
 * Exercises the edit-profile use case from the app's component: the club list, profile loading and
 * saving, and the form rules. load() calls loadUserProfile with false and blocks on a TestObserver
 * until it finishes. The profile cache key is cleared as the backend is created, so the first load
 * in each test reaches the backend. A profile load also updates the signed-in credentials and the
 * home-club logo preference, clears the stored timezone and posts a verification event.
 */
package com.tortevo.mobile.edit_profile

import android.os.Looper
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.task.EventBusManager
import com.tortevo.mobile.core.task.event.AccountVerifiedEvent
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).apply { CacheStrategy.clearCacheByKey("load_user_profile_cache_key") }
    private val graph = app.component

    @After
    fun stopBackend() = backend.stop()

    /**
     * The signed-out check below passes true instead; the other calls pass false.
     */
    private fun load() = TestObserver<UserProfile>().also { graph.editProfileUseCase.get().loadUserProfile(it, false) }.await()

    @Test
    fun theClubListComesFromTheStoredClubs() {
        graph.companiesDao.get().saveAll(listOf(Company("c1", "Downtown"), Company("c2", "Uptown")))
        val clubs = TestObserver<List<Company>>().also { graph.editProfileUseCase.get().loadCompanies(it) }.await()
        assertEquals(listOf("Downtown", "Uptown"), clubs.data.single().map { it.name })
    }

    @Test
    fun aNewHomeClubAndVerificationAreSyncedIntoTheCredentials() {
        // A timezone is stored for the old home club; the test expects it to be removed once the
        // home club changes.
        val prefs = app.getSharedPreferences(Preference.FILE_NAME, 0).apply { edit().putString(TortevoApplication.USER_HOMECLUB_TIMEZONE, "Europe/Berlin").commit() }
        app.setLastUsedCredentials(UserCredentials("member-1", homeClubUuid = "c1", homeClubName = "Downtown"))
        backend.put("exerciser/profile", """{"email":"ann@example.com","homeClubUuid":"c2","verified":true}""")
        backend.put("companies/children", """[{"uuid":"c1","name":"Downtown"},{"uuid":"c2","name":"Uptown"}]""")
        // The logo endpoint returns a JSON string, quoted, which ends up in the logo preference.
        backend.put("companies/c2/logo", "\"https://example.com/uptown.png\"")
        // The list is registered on the event bus before loading, so the verification event posted
        // during the load is caught.
        val events = mutableListOf<Any>().also { EventBusManager.getInstance().register(it::add) }

        // The profile gives only the uuid c2; the name Uptown comes from the served children list.
        assertEquals("Uptown", load().data.single().homeClubName)
        // The credentials take the new uuid, the new name and the verified flag from the profile.
        assertEquals(UserCredentials("member-1", homeClubUuid = "c2", homeClubName = "Uptown", isVerified = true), app.getLastUsedCredentials())
        assertEquals("https://example.com/uptown.png", graph.homeClubLogoUrlPreference.get().get())
        assertNull(prefs.getString(TortevoApplication.USER_HOMECLUB_TIMEZONE, null))
        assertTrue(events.single() is AccountVerifiedEvent)
    }

    @Test
    fun aSavedProfileIsLoadedAfreshAndNothingLoadsSignedOut() {
        app.setLastUsedCredentials(UserCredentials("member-1", homeClubUuid = "c1", homeClubName = "Downtown"))
        backend.put("exerciser/profile", """{"homeClubUuid":"c1","nickname":"ann"}""")
        load()
        val saved = TestObserver<Boolean>().also { graph.editProfileUseCase.get().saveUserProfile(it, UserProfile(homeClubUuid = "c1", nickname = "bob")) }.await()
        assertEquals(listOf(true), saved.data)
        // The reload shows the saved nickname bob rather than ann from the earlier served profile.
        assertEquals("bob", load().data.single().nickname)
        app.setLastUsedCredentials(null)
        // Requests are counted before the signed-out load, so any later request would change the
        // size.
        val asked = backend.received.size
        val signedOut = TestObserver<UserProfile>().also { graph.editProfileUseCase.get().loadUserProfile(it, true) }
        // The pause and the main-looper idle let any background work and posted callbacks run
        // before checking; the observer must still be unfinished with no new request.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(signedOut.finished)
        assertEquals(asked, backend.received.size)
    }

    @Test
    fun theFeatureAndTheClubSetTheFormRules() {
        graph.featuresRepository.get().save(listOf(FeatureDto("profile", "editProfile",
            values = mapOf("hiddenConfigs" to listOf("height", "weight"), "staticConfigs" to listOf("gender")))))
        val rules = graph.editProfileUseCase.get()
        // Hiding height and weight does not hide the metric group.
        assertFalse(rules.isMetricGroupHidden)
        assertTrue(rules.isHeightHidden && rules.isGenderStatic && !rules.isGenderHidden)
        // The last name is static when the company has a non-empty mms and editable when it is
        // empty.
        assertTrue(rules.isLastNameStatic(Company("c1", mms = "mms-1")))
        assertFalse(rules.isLastNameStatic(Company("c1", mms = "")))
        assertEquals(661.39f to 30f, rules.getMaxWeight(false) to rules.getMinWeight(true))
        assertTrue(rules.minDatePickerTime > rules.maxDatePickerTime)
    }
}
