package com.tortevo.mobile.checkin_history.client.dto

/** Asks the backend to send the user a report of their check-ins between two ISO 8601 dates. */
data class CheckInReportRequestDto(val from: String, val to: String)
