package com.tortevo.mobile.referrals.ui.contacts.model

import android.net.Uri

/** A person of the device's contacts, with the email addresses and phone numbers a referral can go to. */
class Contact(val id: String, val photoUri: Uri?, var firstName: String) {
    /**
     * Empty until set; the email and phone lists start empty and only grow.
     */
    var lastName: String = ""
    val emails = mutableListOf<UserContact>()
    val phoneNumbers = mutableListOf<UserContact>()

    fun addEmail(email: UserContact) {
        emails += email
    }

    fun addPhoneNumber(phoneNumber: UserContact) {
        phoneNumbers += phoneNumber
    }
}
