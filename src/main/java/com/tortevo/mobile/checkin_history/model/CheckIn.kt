package com.tortevo.mobile.checkin_history.model

/** A visit to a club: its UTC [date] (ISO 8601 without offset), the club's [timezone], and the local time as UTC. */
data class CheckIn(val date: String = "", val timezone: String = "UTC", var dateWithOffset: String = "")
