package com.tortevo.mobile.core.preference.bridge_interfaces

import javax.inject.Qualifier

/** The stored month in which the gym ranking's "ranking completed" prompt was last recorded. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LastRankingCompletedMonth
