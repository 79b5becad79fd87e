package com.tortevo.mobile.checkin_history.client

import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.model.CheckIn

interface CheckInHistoryApi {
    /** The check-ins after [from] (all of them when null) up to [to]. */
    fun getCheckInHistory(from: String?, to: String): List<CheckIn>

    /**
     * Only asks for the report; nothing comes back to the app.
     */
    fun requestCheckInReport(request: CheckInReportRequestDto)
}
