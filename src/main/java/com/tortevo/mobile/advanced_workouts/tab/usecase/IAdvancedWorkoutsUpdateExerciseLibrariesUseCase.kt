/*
 * Updates the exercise libraries; both the observer and the forced flag may be null.
 */
package com.tortevo.mobile.advanced_workouts.tab.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAdvancedWorkoutsUpdateExerciseLibrariesUseCase {
    fun execute(observer: UseCaseObserver<Unit>?, isForced: Boolean?)
}
