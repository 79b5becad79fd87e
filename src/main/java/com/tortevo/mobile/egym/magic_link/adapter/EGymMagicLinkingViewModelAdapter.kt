package com.tortevo.mobile.egym.magic_link.adapter

import com.tortevo.mobile.egym.magic_link.view.IEGymMagicLinkView

/** Puts the screen's data (the e-mail the link goes to) into its view. */
class EGymMagicLinkingViewModelAdapter(private val view: IEGymMagicLinkView, private val userEmail: String) {
    /**
     * Each call shows the same e-mail, fixed at construction.
     */
    fun setData(data: Unit) = view.showEmail(userEmail)
}
