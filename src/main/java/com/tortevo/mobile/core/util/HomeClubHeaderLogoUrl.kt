package com.tortevo.mobile.core.util

import javax.inject.Qualifier

/** The stored URL of the home club's logo that the header shows. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeClubHeaderLogoUrl
