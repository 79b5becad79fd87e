package com.tortevo.mobile.egym.magic_link.view

/**
 * For an e-mail that matches no eGym account.
 */
interface IEGymMagicLinkView {
    /** Shows whose e-mail the link goes to. */
    fun showEmail(email: String)
    fun showSuccessEmailSentMessage()
    fun showNoEGymAccountMatchedError()
}
