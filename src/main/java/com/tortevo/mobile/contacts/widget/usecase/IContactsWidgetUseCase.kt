/*
 * Loads a club's company with its topics and delivers the result to a UseCaseObserver.
 */
package com.tortevo.mobile.contacts.widget.usecase

import com.tortevo.mobile.core.model.CompanyWithTopics
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IContactsWidgetUseCase {
    fun loadCompany(clubUuid: String, observer: UseCaseObserver<CompanyWithTopics>)
}
