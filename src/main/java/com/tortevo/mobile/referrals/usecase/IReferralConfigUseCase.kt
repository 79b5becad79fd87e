/*
 * The brand's referral configuration. loadConfig reports through the observer with no payload, and
 * the properties give the referral link and the texts of each referral screen and channel.
 */
package com.tortevo.mobile.referrals.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IReferralConfigUseCase {
    fun loadConfig(observer: UseCaseObserver<Unit>)
    val referralUrl: String
    val appScreenTitle: String
    val appScreenText: String
    val appScreenActions: List<String>
    val nativeSharingInfo: String
    val socialMediaText: String
    val inviteScreenTitle: String
    val smsInviteMessage: String
    val emailInviteMessage: String
    val emailInviteSubject: String
}
