package com.tortevo.mobile.activity.di

import javax.inject.Qualifier

/** Whether the upgrade screen was shown for the level held. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UpgradeLevelScreenWasShown

/**
 * Counterpart of UpgradeLevelScreenWasShown for the downgrade screen.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DowngradeLevelScreenWasShown

/**
 * Counterpart of UpgradeLevelScreenWasShown for the maintain screen.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MaintainLevelScreenWasShown

/** Whether the activity levels screen was left once. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityFeatureWasShown

/** The cached ranking the gym ranking widget shows. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserRankingWithLeaderBoard
