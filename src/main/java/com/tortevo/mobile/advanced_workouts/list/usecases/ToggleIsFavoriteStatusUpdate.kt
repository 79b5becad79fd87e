package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus

class ToggleIsFavoriteStatusUpdate(
    private val useCase: AdvancedWorkoutsUserInteractionUseCase,
    private val uniqueCode: String
) {

    /**
     * Reads current state, then writes its opposite; a missing row counts as not favorite, so the
     * first toggle turns favorite on.
     */
    fun run() {
        val userInteraction: WorkoutExerciseUserInteractionStatus? =
            useCase.dao.exerciseInteractionStatus(uniqueCode)
        // An exercise counts as a favorite only when it has a positive "added to favorites" time
        val turnFavoriteOn = userInteraction == null || userInteraction.addedToFavoritesTime <= 0
        useCase.dao.setIsFavorite(uniqueCode, turnFavoriteOn)
    }

}
