package com.tortevo.mobile.goal_center_2.di.qualifiers

import javax.inject.Qualifier

/** The preference holding the id of the last completed goal the member was shown. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LastShownCompleteGoalId
