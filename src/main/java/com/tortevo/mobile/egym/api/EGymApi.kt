package com.tortevo.mobile.egym.api

import com.tortevo.mobile.egym.link.model.EGymRegistrationParams
import com.tortevo.mobile.egym.welcome.model.EGymMagicLinkingUserInfo
import com.tortevo.mobile.record_workout.model.LinkingStatus

/** The backend's eGym account calls: the magic link that links an existing eGym account, and a new eGym account. */
interface EGymApi {
    /** Mails the user a link that links the eGym account of [userInfo]'s email; fails when no eGym account has it. */
    fun sendMagicLink(userInfo: EGymMagicLinkingUserInfo, appName: String, appUrlScheme: String?)

    /** Creates an eGym account for the e-mail and links it; a 409 tells that the e-mail has one already. */
    fun register(params: EGymRegistrationParams): LinkingStatus
}
