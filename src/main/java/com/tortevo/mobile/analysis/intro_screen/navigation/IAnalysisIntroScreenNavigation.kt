package com.tortevo.mobile.analysis.intro_screen.navigation

/**
 * Navigation the intro presenter calls; the activity implements it.
 */
interface IAnalysisIntroScreenNavigation {
    /** Leaves the intro for the overview. */
    fun openOverviewScreen()
}
