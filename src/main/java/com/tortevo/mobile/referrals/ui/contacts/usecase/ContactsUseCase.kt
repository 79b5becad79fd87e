/*
 * Reads device contacts from the Android contacts provider and merges their per-row data (names,
 * emails, phone numbers) into one Contact per raw contact id. It then drops contacts with no email
 * or phone, sorts the rest by first name and hands the list to an observer. getContacts runs this
 * inside runAsyncAwait: initContactsCursor supplies the cursor, and toContactList consumes it.
 * sendReferrals maps the chosen contacts to referral payloads and posts them through the API,
 * making up to three attempts.
 */
package com.tortevo.mobile.referrals.ui.contacts.usecase

import android.content.ContentResolver
import android.database.Cursor
import android.net.NetworkInfo
import android.net.Uri
import android.provider.ContactsContract
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.CursorUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.referrals.client.ReferralApi
import com.tortevo.mobile.referrals.model.ReferFriendArguments
import com.tortevo.mobile.referrals.model.ReferredFriend
import com.tortevo.mobile.referrals.ui.contacts.converter.ContactsTypeConverter
import com.tortevo.mobile.referrals.ui.contacts.model.Contact
import com.tortevo.mobile.referrals.ui.contacts.model.UserContact
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

@ScreenScope
class ContactsUseCase(
    private val contentResolver: ContentResolver,
    private val contactsTypeConverter: ContactsTypeConverter,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val api: ReferralApi
) : IContactsUseCase {

    override fun getContacts(observer: UseCaseObserver<List<Contact>>) {
        coroutineScope.runWithCoroutine(observer) {
            val contacts = runAsyncAwait {
                // A null cursor from the query yields an empty list instead of an error.
                val cursor = initContactsCursor() ?: return@runAsyncAwait emptyList<Contact>()
                // use closes the cursor even if conversion throws; the filter then keeps only
                // contacts with at least one email or phone.
                cursor.use { toContactList(it) }
                    .filter { (it.emails.size + it.phoneNumbers.size) > 0 }
                    .sortedWith(contactsComparator)
            }
            observer.onData(contacts)
        }
    }

    internal fun initContactsCursor(): Cursor? {
        val uri = ContactsContract.Data.CONTENT_URI
        // DATA1, DATA2 and DATA3 mean different things per mime type. DATA1 is the number or
        // address, DATA2 is the phone or email type code or the given name, and DATA3 is the
        // family name. "name_raw_contact_id" is the key toContactList uses to merge rows.
        val projection = arrayOf(
                "name_raw_contact_id",
                ContactsContract.Data.DISPLAY_NAME_PRIMARY,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.PHOTO_URI,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.MIMETYPE)

        // mimetype can take various values responsible for different information in a contact: email/phone/name
        val selection = "$MIMETYPE = ? OR $MIMETYPE = ? OR $MIMETYPE = ?"
        val selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)

        // No sort order is requested; the result may be null, which getContacts handles.
        return contentResolver.query(uri, projection, selection, selectionArgs, null, null)
    }

    /**
     * Each row is applied to the Contact stored under its id, creating that Contact on first sight
     * with the display name as firstName. A later name row overwrites firstName with the given
     * name. Example: rows for id "7" carrying a name, the phone "555-123" and the phone "12-34"
     * give one contact with the given name and only the first phone.
     */
    internal fun toContactList(cursor: Cursor): List<Contact> {
        val contacts = mutableMapOf<String, Contact>()
        while (cursor.moveToNext()) {
            val id = cursor.getString("name_raw_contact_id")
            val displayName = cursor.getString(ContactsContract.Data.DISPLAY_NAME_PRIMARY)
            val firstName = cursor.getString(ContactsContract.Data.DATA2)
            val lastName = cursor.getString(ContactsContract.Data.DATA3)
            val photoUri = cursor.getString(ContactsContract.Data.PHOTO_URI)
            val printInfo = cursor.getString(ContactsContract.Data.DATA1)
            val mime = cursor.getString(MIMETYPE)
            // Only phone and email rows carry a type code in DATA2; name rows get -1.
            val type = if (mime in listOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
                cursor.getInt(ContactsContract.Data.DATA2)
            } else -1

            val uniqueId = id

            fun Contact.update() {
                when (mime) {
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        addEmail(UserContact(contactsTypeConverter.convertEmailType(type), printInfo))
                    }
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        val nonDigits = "\\D+".toRegex()
                        // Only digits count, and more than five are required, so "+1 (23) 4" with
                        // four digits is dropped.
                        if (printInfo.isNotEmpty() && printInfo.replace(nonDigits, "").length > 5) {
                            addPhoneNumber(UserContact(contactsTypeConverter.convertPhoneType(type), printInfo))
                        }
                    }
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                        this.firstName = firstName
                        this.lastName = lastName
                    }
                }
            }

            // The map keeps insertion order, but the order is replaced by sorting in getContacts.
            val contact = contacts[uniqueId]

            if (contact == null) {
                val newContact = Contact(
                        id = uniqueId,
                        photoUri = if (photoUri.isEmpty()) null else Uri.parse(photoUri),
                        firstName = displayName
                )
                newContact.update()
                contacts[uniqueId] = newContact
            } else {
                contact.update()
            }
        }
        return contacts.map { it.value }
    }

    /**
     * Reads go through CursorUtils with "" as the default, so the callers above never see null
     * strings.
     */
    private fun Cursor.getString(key: String): String {
        return CursorUtils.getString(this, key, "")
    }

    private fun Cursor.getInt(key: String): Int {
        return CursorUtils.getInt(this, key)
    }

    // Orders contacts alphabetically by first name, ignoring case
    internal val contactsComparator: Comparator<Contact>
        get() = Comparator { first, second -> first.firstName.compareTo(second.firstName, ignoreCase = true) }

    override fun sendReferrals(contacts: List<Contact>) {
        coroutineScope.runWithCoroutine(null) {
            // A successful attempt returns from the coroutine block. Failures on attempts one and
            // two are swallowed and retried at once, with no delay. The third failure is rethrown.
            for (i in 1..SEND_ATTEMPTS_MAX_QUANTITY) {
                try {
                    runAsyncAwait(networkInfoProvider) {
                        val contactsList = contacts.map {
                            ReferredFriend(it.firstName, it.lastName, it.emails, it.phoneNumbers)
                        }
                        api.referFriends(ReferFriendArguments(contactsList))
                    }
                    return@runWithCoroutine
                } catch (e: Exception) {
                    if (i >= SEND_ATTEMPTS_MAX_QUANTITY) {
                        throw e
                    }
                }
            }
        }
    }

    companion object {
        private const val MIMETYPE = ContactsContract.Data.MIMETYPE
        /**
         * The total number of attempts, including the first, used by sendReferrals.
         */
        private const val SEND_ATTEMPTS_MAX_QUANTITY = 3
    }
}
