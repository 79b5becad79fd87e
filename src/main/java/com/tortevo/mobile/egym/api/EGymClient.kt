/*
 * Backend calls for eGym. sendMagicLink posts the user info, app name and optional URL scheme as
 * one body map and discards the response. register posts the params and returns the parsed
 * LinkingStatus.
 */
package com.tortevo.mobile.egym.api

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.egym.link.model.EGymRegistrationParams
import com.tortevo.mobile.egym.welcome.model.EGymMagicLinkingUserInfo
import com.tortevo.mobile.record_workout.model.LinkingStatus

class EGymClient(context: Context) : BaseClient(context), EGymApi {

    override fun sendMagicLink(userInfo: EGymMagicLinkingUserInfo, appName: String, appUrlScheme: String?) {
        post<Any?>("egym/magic-links", mapOf("userInfo" to userInfo, "appName" to appName, "appUrlScheme" to appUrlScheme))
    }

    override fun register(params: EGymRegistrationParams): LinkingStatus = post("egym/registration", params)
}
