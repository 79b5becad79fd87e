/*
 * Sends the magic link for the given user info and reports completion or failure to observer.
 */
package com.tortevo.mobile.egym.magic_link.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.egym.welcome.model.EGymMagicLinkingUserInfo

interface IEGymMagicLinkingUseCase {
    fun sendMagicLink(userInfo: EGymMagicLinkingUserInfo, observer: UseCaseObserver<Unit>)
}
