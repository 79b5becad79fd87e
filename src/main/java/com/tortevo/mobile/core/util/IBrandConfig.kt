package com.tortevo.mobile.core.util

/** What the brand the app is built for turns on and off. */
interface IBrandConfig {

    /**
     * The brand's name; BrandConfig reads it from string resources.
     */
    fun brandName(): String

    val isSignInStandardEnabled: Boolean

    val isEgymIDPEnabled: Boolean

    val isSHealthEnabled: Boolean

    val isSignInEmailFailureEnabled: Boolean

    val isSignUpGuestPassEnabled: Boolean
}
