/*
 * What the registration presenter reads from and shows on the screen.
 */
package com.tortevo.mobile.egym.register.view

interface IEGymRegistrationView {
    var email: String
    fun showEmptyEmailError()
    fun resetEmailError()
    fun showAccountCreatedMessage()
}
