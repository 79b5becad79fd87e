package com.tortevo.mobile.activity.activity_levels.view

/**
 * The blocking progress, the content and the errors switch the whole screen. Non-blocking progress
 * shows over the content.
 */
interface IActivityLevelsView {
    fun showProgress()
    fun showContent()
    fun showNonBlockingProgress()
    fun hideNonBlockingProgress()
    fun showError()
    fun showNoInternetError()
}

/** The part of the screen that holds the workouts history. */
interface IWorkoutsHistoryViewContainer {
    fun showWorkoutsHistory()
    fun reloadWorkoutsHistory()
}
