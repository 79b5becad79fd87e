/*
 * Each task is given this use case, whose dao, objectMapper and attributesToTextConverter are
 * public. Tasks run in the given coroutine scope.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.list.converter.AttributesToTextConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

/** What the user does with exercises of the lists: each runs its task in the background and then tells the observer. */
class AdvancedWorkoutsUserInteractionUseCase(
    private val coroutineScope: CoroutineScope,
    val dao: WorkoutExerciseDAO,
    val objectMapper: ObjectMapper,
    val attributesToTextConverter: AttributesToTextConverter
) {
    /**
     * The three actions differ only in the task they build, and all report Unit through run.
     */
    fun toggleIsFavorite(uniqueCode: String, observer: UseCaseObserver<Unit>?) = run(observer) { ToggleIsFavoriteTask(this, uniqueCode).run() }

    fun updateCustomAttributes(exercises: List<AdvancedWorkoutsExercise>, observer: UseCaseObserver<Unit>?) =
        run(observer) { UpdateCustomAttributesTask(this, exercises).run() }

    fun updateRecentSubmitTime(uniqueCode: String, observer: UseCaseObserver<Unit>?) =
        run(observer) { UpdateRecentSubmitTimeTask(this, uniqueCode).run() }

    /**
     * onData(Unit) is sent only once task() has returned. If the task throws, that line is not
     * reached. A null observer just runs the task.
     */
    private fun run(observer: UseCaseObserver<Unit>?, task: suspend () -> Unit) = runWithCoroutine(coroutineScope, observer) {
        task()
        observer?.onData(Unit)
    }
}
