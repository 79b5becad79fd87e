package com.tortevo.mobile.egym.register.adapter

import com.tortevo.mobile.egym.register.view.IEGymRegistrationView

/** Puts the screen's data (the e-mail it was opened with) into its view once it is set. */
class EGymRegisterViewModelAdapter(private val view: IEGymRegistrationView, private val egymEmail: String?) {
    var data: Unit? = null
        set(value) {
            field = value
            // Every set, even to null, refills the field; a null e-mail shows as empty.
            view.email = egymEmail.orEmpty()
        }
}
