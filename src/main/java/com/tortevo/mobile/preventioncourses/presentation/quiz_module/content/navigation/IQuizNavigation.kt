package com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.navigation

/**
 * Where the quiz screen goes once it is done.
 */
interface IQuizNavigation {
    /** Leaves the completed quiz for the unit it belongs to. */
    fun goBackToUnit()
}
