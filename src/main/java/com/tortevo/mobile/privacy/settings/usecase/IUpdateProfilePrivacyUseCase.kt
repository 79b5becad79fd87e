/*
 * Changes the profile's privacy on the backend. Each call reports through the observer and returns
 * a Subscription. Going private takes a nickname, which may be null.
 */
package com.tortevo.mobile.privacy.settings.usecase

import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IUpdateProfilePrivacyUseCase {
    fun updatePrivacyToPrivate(nickname: String?, observer: UseCaseObserver<UserProfile>): Subscription
    fun updatePrivacyToPublic(observer: UseCaseObserver<UserProfile>): Subscription
}
