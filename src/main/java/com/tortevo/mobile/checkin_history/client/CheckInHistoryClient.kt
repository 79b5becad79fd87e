/*
 * Implements CheckInHistoryApi over BaseClient. History is a GET on exerciser/checkins with date
 * query parameters, and a report request POSTs the DTO as the body.
 */
package com.tortevo.mobile.checkin_history.client

import android.content.Context
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.core.client.BaseClient
import java.net.URLEncoder

class CheckInHistoryClient(context: Context) : BaseClient(context), CheckInHistoryApi {

    /**
     * Both dates are URL-encoded, since ISO 8601 values hold characters such as ':' or '+'. A null
     * from leaves the from parameter out, so the query carries only to.
     */
    override fun getCheckInHistory(from: String?, to: String): List<CheckIn> =
        get("exerciser/checkins?to=${encode(to)}" + (from?.let { "&from=${encode(it)}" } ?: ""))

    override fun requestCheckInReport(request: CheckInReportRequestDto) {
        post<Any?>("exerciser/checkins/report", request)
    }

    /**
     * URLEncoder turns ':' into %3A and '+' into %2B.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
