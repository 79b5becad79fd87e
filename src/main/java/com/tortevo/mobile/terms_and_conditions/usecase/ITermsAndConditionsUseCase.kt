/*
 * Declares the terms-and-conditions operations: agreement processing and the acceptance status
 * lookup answer through a UseCaseObserver, while the accepted flag is read and set without one.
 */
package com.tortevo.mobile.terms_and_conditions.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo

interface ITermsAndConditionsUseCase {
    fun processAgreement(observer: UseCaseObserver<Boolean>, isAllowNotifications: Boolean)
    fun isTermsAndConditionsAccepted(): Boolean?
    fun setTermsAndConditionsAccepted()
    fun getTermsAndConditionsAcceptanceStatus(observer: UseCaseObserver<EGymUserInfo>)
}
