/*
 * Hands one exercise's unique code to the dao, which updates that exercise's recent submit time.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

class UpdateRecentSubmitTimeAction(
    private val useCase: AdvancedWorkoutsUserInteractionUseCase,
    private val uniqueCode: String
) {

    fun run() {
        useCase.dao.updateRecentSubmitTime(uniqueCode)
    }

}
