package com.tortevo.mobile.core.preference.bridge_interfaces

import javax.inject.Qualifier

/** The stored answer whether the gym ranking's welcome message was shown. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RankingWelcomeMessageShown
