/*
 * The unlock action that the locked-feature layout binds to.
 */
package com.tortevo.mobile.privacy.locked.presenter

interface IPrivacyLockedActionListener {
    fun unlockFeature()
}
