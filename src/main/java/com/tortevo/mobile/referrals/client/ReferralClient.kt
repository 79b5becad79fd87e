/*
 * referralCustomMessages is a getter, so each read makes a new GET to referrals/messages.
 * referFriends posts its arguments to referrals and drops the response.
 */
package com.tortevo.mobile.referrals.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.referrals.model.ReferFriendArguments
import com.tortevo.mobile.referrals.model.ReferralDynamicMessages

class ReferralClient(context: Context) : BaseClient(context), ReferralApi {

    override val referralCustomMessages: ReferralDynamicMessages
        get() = get("referrals/messages")

    override fun referFriends(arguments: ReferFriendArguments) {
        post<Any?>("referrals", arguments)
    }
}
