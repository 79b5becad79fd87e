/*
 * The backend's referral calls: the brand's referral set-up, and sending referred friends.
 */
package com.tortevo.mobile.referrals.client

import com.tortevo.mobile.referrals.model.ReferFriendArguments
import com.tortevo.mobile.referrals.model.ReferralDynamicMessages

interface ReferralApi {
    val referralCustomMessages: ReferralDynamicMessages
    fun referFriends(arguments: ReferFriendArguments)
}
