/*
 * Taps the class details screen passes on, from video play to the enroll button.
 */
package com.tortevo.mobile.groupx.details.listeners

interface IClassDetailsActionsListener {
    fun onThumbnailPlayClicked()
    fun onCopyLiveStreamLink()
    fun onClubSelected()
    fun onAddToCalendarButtonClicked()
    fun onEnrollButtonClicked()
    fun onDynamicLinkClicked()
}
