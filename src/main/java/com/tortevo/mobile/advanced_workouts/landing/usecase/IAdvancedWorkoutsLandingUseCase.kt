/*
 * Use case of the advanced workouts landing: a subscription to the stored training plans with
 * their exercises, a refresh of them whose observer may be null, and a one-off load of an exercise
 * by library, code and language.
 */
package com.tortevo.mobile.advanced_workouts.landing.usecase

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAdvancedWorkoutsLandingUseCase {
    fun subscribeTrainingPlans(observer: UseCaseObserver<List<TrainingPlanWithExercisesDatabase>>): Subscription
    fun refreshTrainingPlans(observer: UseCaseObserver<Unit>?): Subscription
    fun loadQuickExercise(observer: UseCaseObserver<AdvancedWorkoutsExercise>, library: String, exerciseCode: String, languageCode: String)
}
