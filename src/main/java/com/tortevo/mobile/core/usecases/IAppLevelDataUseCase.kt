package com.tortevo.mobile.core.usecases

/** The data the whole app shows for the signed-in user (the app implements it). */
interface IAppLevelDataUseCase {
    /**
     * One call covers both the profile and the dashboard stats.
     */
    fun updateUserProfileAndDashboardStats()
}
