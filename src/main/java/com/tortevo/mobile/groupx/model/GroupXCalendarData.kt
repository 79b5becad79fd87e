package com.tortevo.mobile.groupx.model

/** The device-calendar event made for a class. */
data class GroupXCalendarData(val groupXClassId: String, val calendarId: Long, val eventId: Long?)
