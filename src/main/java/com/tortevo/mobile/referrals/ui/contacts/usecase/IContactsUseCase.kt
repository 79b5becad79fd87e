/*
 * Loads the contacts for an observer, and sends referrals for the contacts given.
 */
package com.tortevo.mobile.referrals.ui.contacts.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.referrals.ui.contacts.model.Contact

interface IContactsUseCase {
    fun getContacts(observer: UseCaseObserver<List<Contact>>)
    fun sendReferrals(contacts: List<Contact>)
}
