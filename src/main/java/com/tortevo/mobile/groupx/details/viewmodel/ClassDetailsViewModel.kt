/*
 * Immutable bundle of display-ready text, visibility and enabled flags, integer values, two
 * nullable strings and a nested BriefInfoViewModel, grouped into one value.
 */
package com.tortevo.mobile.groupx.details.viewmodel

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so changing one
 * field means calling copy, and the result compares unequal to the original.
 */
data class ClassDetailsViewModel(
    val className: String,
    val classDate: String,
    val classTime: String,
    val instructorTitle: String,
    val instructorName: String,
    val sessionsText: String,
    val locationName: String,
    val locationVisible: Boolean,
    val classDescription: String,
    val cancellationPolicy: String,
    val dynamicLinkText: String,
    val enrollButtonText: String,
    val isEnrollButtonVisible: Boolean,
    val buttonsContainerHidden: Boolean,
    val enrollButtonColorScheme: Int,
    val isEnrollButtonEnabled: Boolean,
    val classImageUrl: String?,
    val defaultClassImgRes: Int,
    val showPlayButton : Boolean,
    val calendarReminderText: String,
    val liveStream: String?,
    val briefInfoViewModel: BriefInfoViewModel,
    val copyLinkVisible: Boolean
)
