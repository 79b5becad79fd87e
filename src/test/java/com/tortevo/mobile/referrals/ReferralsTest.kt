/*
 * Tests the referral config and contacts use cases. DeviceContacts is a content provider
 * registered under the contacts authority that serves fixed data rows. Before each test a member
 * with a home club is signed in and the referral config cache is cleared, so loadConfig fetches
 * again. load returns the use case together with its observer's error. The config test covers
 * three link sources in order: the brand's messages, a Branch link, and the stored link.
 */
package com.tortevo.mobile.referrals

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.referrals.ui.contacts.model.Contact
import com.tortevo.mobile.referrals.usecase.IReferralConfigUseCase
import com.tortevo.mobile.startBackend
import io.branch.referral.BranchShortLinkBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device's contacts: rows of ContactsContract.Data, the selection's mimetypes only. */
class DeviceContacts : ContentProvider() {
    /**
     * Builds a cursor with the caller's projection and keeps rows whose mimetype, index 6, is
     * among the selection args; the selection text is ignored. addRow takes each array whole, so
     * the projection must list the seven columns in the order noted below. Null args yields no
     * rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply { rows.filter { it[6] in args.orEmpty() }.forEach { addRow(it) } }
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * The three mimetypes the rows use. The photo row has a different one, so the filter drops
         * it whenever only these three are requested.
         */
        private const val NAME = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
        private const val EMAIL = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
        private const val PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        // name_raw_contact_id, display_name, data2, data3, photo_uri, data1, mimetype
        val rows = listOf(
            arrayOf("1", "Zoe Adams", "Zoe", "Adams", null, "Zoe Adams", NAME),
            arrayOf("1", "Zoe Adams", "2", null, null, "zoe@mail.example", EMAIL),
            arrayOf("1", "Zoe Adams", "2", null, null, "555-12", PHONE),
            arrayOf("2", "bob", "2", null, null, "+1 (555) 123-4567", PHONE),
            arrayOf("2", "bob", null, null, null, "bob-photo", "vnd.android.cursor.item/photo"),
            arrayOf("3", "Nobody", "No", "Body", null, "Nobody", NAME)
        )
    }
}

@RunWith(RobolectricTestRunner::class)
class ReferralsTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)

    /**
     * Runs before each test. The credentials supply the referrer id, first name, and home club id
     * and name that appear in the texts and link data.
     */
    @Before
    fun signIn() {
        CacheStrategy.clearCacheByKey("REFERRAL_CONFIG_CACHE_KEY")
        app.setLastUsedCredentials(UserCredentials("member-1", firstName = "Ann", homeClubUuid = "club-1", homeClubName = "Downtown"))
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Runs loadConfig with a fresh observer and waits. Returns the use case with the observer's
     * error, null on success.
     */
    private fun load(): Pair<IReferralConfigUseCase, Throwable?> =
        app.component.referralConfigUseCase.get().let { it to TestObserver<Unit>().also(it::loadConfig).await().error }

    @Test
    fun theWebFormLinkNamesTheReferrerAndTheBrandsTextsFillInLinkAndName() {
        // A WEB_FORM_URL config builds the link as the form url plus referrerId and locale
        // parameters. The SMS template's placeholders are filled with the first name and that
        // link.
        backend.put("referrals/messages", """{"type": "WEB_FORM_URL", "webFormUrl": "https://club.example/refer",
            "templates": [{"type": "INVITE_SMS", "text": "<first_name> invites you: <link>"},
                {"type": "INVITE_FRIEND_SCREEN", "title": "Bring a friend", "text": "Both of you train free"}]}""")
        val (config, error) = load()
        assertNull(error)
        val url = "https://club.example/refer?referrerId=member-1&locale=en"
        assertEquals(url, config.referralUrl)
        assertEquals("Ann invites you: $url", config.smsInviteMessage)
        assertEquals("Bring a friend", config.inviteScreenTitle)
        // No email template is given, yet the subject still contains the home club name from the
        // credentials.
        assertEquals("A free guest pass for Downtown", config.emailInviteSubject)
    }

    @Test
    fun withoutTheBrandsMessagesTheLinkIsBranchsWhereEnabledElseTheStoredOneElseAnError() {
        // With no messages response, the branch feature saved and brand info set, the link comes
        // from BranchShortLinkBuilder. Its recorded link data is looked up by the url without the
        // link domain.
        app.component.featuresRepository.get().save(listOf(FeatureDto("links", "branch")))
        app.component.brandInfoPreference.get().set(BrandInfo("club", "prod"))
        val branchUrl = load().first.referralUrl
        val data = BranchShortLinkBuilder.links[branchUrl.removePrefix(BranchShortLinkBuilder.LINK_DOMAIN)]!!
        assertEquals(listOf("member-1", "club-1", "referral", "club"),
            listOf("referrerUuid", "clubUuid", "action", "brandResourcesIdentifier").map { data[it] })

        // Without the feature and with the cache cleared, the url from the earlier load is still
        // returned. Removing referral_url from tortevo_preferences below shows that this is where
        // it is kept.
        app.component.featuresRepository.get().save(emptyList())
        CacheStrategy.clearCacheByKey("REFERRAL_CONFIG_CACHE_KEY")
        assertEquals(branchUrl, load().first.referralUrl)

        app.getSharedPreferences("tortevo_preferences", 0).edit().remove("referral_url").commit()
        CacheStrategy.clearCacheByKey("REFERRAL_CONFIG_CACHE_KEY")
        // With neither a Branch link nor a stored one, loading fails with NoSuchElementException.
        assertTrue(load().second is NoSuchElementException)
    }

    @Test
    fun theDevicesContactsWithAnEmailOrALongEnoughPhoneNumberAreListedByFirstNameAndReferralsSent() {
        // Registers DeviceContacts under the contacts authority, so the use case's queries reach
        // its rows.
        Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        val useCase = app.component.contactsUseCase.get()
        val contacts = TestObserver<List<Contact>>().also(useCase::getContacts).await().data.single()
        // Only contacts with an email or a long enough phone are kept. The name-only contact is
        // dropped, and the 6-character phone is left off its contact. Type 2 is Work for an email
        // and Mobile for a phone in ContactsContract.
        assertEquals(listOf("bob: +1 (555) 123-4567 Mobile", "Zoe Adams: zoe@mail.example Work"), contacts.map {
            "${it.firstName}${" " + it.lastName}".trim() + ": " + (it.emails + it.phoneNumbers).joinToString { c -> "${c.value} ${c.label}" }
        })

        // sendReferrals posts the listed contacts. The test waits for a POST /referrals line, then
        // checks that the body holds the name split into first and last plus the labelled email.
        useCase.sendReferrals(contacts)
        awaitMain { backend.received.any { it.startsWith("POST /referrals ") } }
        assertTrue(backend.received.last().contains(""""firstName":"Zoe","lastName":"Adams","emails":[{"label":"Work","value":"zoe@mail.example"}]"""))
    }
}
