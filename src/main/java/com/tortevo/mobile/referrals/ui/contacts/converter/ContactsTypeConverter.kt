package com.tortevo.mobile.referrals.ui.contacts.converter

import android.content.res.Resources
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone

/** The label the device shows for an email or phone type code of its contacts. */
class ContactsTypeConverter(private val resources: Resources) {

    /**
     * No custom label is passed, so a custom type gets the platform's generic label.
     */
    fun convertEmailType(type: Int): String = Email.getTypeLabel(resources, type, "").toString()

    fun convertPhoneType(type: Int): String = Phone.getTypeLabel(resources, type, "").toString()
}
