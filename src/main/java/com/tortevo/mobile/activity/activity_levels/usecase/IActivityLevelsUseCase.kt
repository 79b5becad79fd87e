package com.tortevo.mobile.activity.activity_levels.usecase

import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * Reads the user's activity level, saved or fresh, and the benefit texts of a level. The first two
 * answer through the observer.
 */
interface IActivityLevelsUseCase {
    /** The level stored from the last load, null when none is. */
    fun getSavedUserActivityLevel(observer: UseCaseObserver<ActivityLevel?>)

    /** The level from the backend, then stored. */
    fun getCurrentActivityLevel(observer: UseCaseObserver<ActivityLevel>)

    /** The health benefits that the level brings. */
    fun getHealthBenefits(level: Int): List<String>
}
