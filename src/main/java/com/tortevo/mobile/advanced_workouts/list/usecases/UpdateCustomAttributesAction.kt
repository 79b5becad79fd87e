/*
 * Saves the user's custom attributes for each exercise in the list. Each exercise gets one dao
 * write holding its attributes serialized by the use case's object mapper and a text form from its
 * converter. An empty list writes nothing.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

class UpdateCustomAttributesAction(
    private val useCase: AdvancedWorkoutsUserInteractionUseCase,
    private val exercises: List<AdvancedWorkoutsExercise>
) {

    fun run() {
        for (exercise in exercises) {
            // The key joins libraryCode and code with an underscore, so library "A" and code "7"
            // give "A_7".
            val uniqueCode = "${exercise.libraryCode}_${exercise.code}"
            val serializedUserInput = useCase.objectMapper.writeValueAsString(exercise.attributes)
            val textInput =
                useCase.attributesToTextConverter.convert(exercise)
            useCase.dao.setCustomAttributesUserInput(
                uniqueCode,
                serializedUserInput,
                textInput
            )
        }
    }

}
