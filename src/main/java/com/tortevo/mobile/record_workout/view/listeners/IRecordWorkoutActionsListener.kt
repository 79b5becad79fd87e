/*
 * The record-workout buttons; RecordWorkoutActivity answers each with one option string.
 */
package com.tortevo.mobile.record_workout.view.listeners

interface IRecordWorkoutActionsListener {
    fun onRecordManuallyClicked()
    fun onXCaptureClicked()
    fun onOpenEgymClicked()
    fun onCreateAccountClicked()
    fun onLinkAccountClicked()
    fun onLearnMoreClicked()
}
