/*
 * Close and confirm actions from the policy update layout.
 */
package com.tortevo.mobile.privacy.policy_update.presenter

interface IPrivacyPolicyUpdateActionListener {
    fun onCloseClicked()
    fun onPrivacyConfirmClicked()
}
