/*
 * Implements EgymApi with BaseClient's get, post and delete on the egym paths. unlink deletes the
 * same path that getLinkingStatus reads. Both accept calls post a map with accepted set to true
 * and drop the response.
 */
package com.tortevo.mobile.record_workout.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.record_workout.model.LinkingStatus

class EgymClient(context: Context) : BaseClient(context), EgymApi {

    override fun getEgymUserInfo(): EGymUserInfo = get("egym/user-info")

    override fun getLinkingStatus(): LinkingStatus = get("egym/linking-status")

    override fun unlink() = delete("egym/linking-status")

    override fun getOptInsStatuses(): List<OptInStatus> = get("egym/opt-ins")

    override fun acceptNewsletterReceival() {
        post<Any?>("egym/newsletter-receival", mapOf("accepted" to true))
    }

    override fun acceptTermsAndConditions() {
        post<Any?>("egym/terms-acceptance", mapOf("accepted" to true))
    }
}
