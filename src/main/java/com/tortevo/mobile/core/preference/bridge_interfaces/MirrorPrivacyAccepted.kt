package com.tortevo.mobile.core.preference.bridge_interfaces

import javax.inject.Qualifier

/** The stored answer whether the user accepted the eGym mirror's privacy terms. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MirrorPrivacyAccepted
