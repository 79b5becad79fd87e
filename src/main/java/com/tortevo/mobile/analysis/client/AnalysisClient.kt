/*
 * Implements the analysis calls as GET requests through BaseClient under exerciser/analysis. There
 * is one call for the summary and one history path per measure group, with the date range passed
 * as query parameters.
 */
package com.tortevo.mobile.analysis.client

import android.content.Context
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.core.client.BaseClient

class AnalysisClient(context: Context) : BaseClient(context), AnalysisApi {

    override fun getBioAgeSummary(): AnalysisBioAgeSummary = get("$PATH/bio-age/summary")

    /**
     * The exercise id goes into the path and the dates into the query; for example, exercise X
     * with start S and end E gives exerciser/analysis/history/muscles/X?startDate=S&endDate=E.
     */
    override fun getMusclesHistoryLog(startDate: String, endDate: String, exerciseId: String): List<StrengthMeasurements> =
        get("$PATH/history/muscles/$exerciseId?startDate=$startDate&endDate=$endDate")

    override fun getCardioHistoryLog(startDate: String, endDate: String, measure: String): List<AnalysisLogMeasurement> =
        get("$PATH/history/cardio/$measure?startDate=$startDate&endDate=$endDate")

    override fun getMetabolicHistoryLog(startDate: String, endDate: String, measure: String): List<AnalysisLogMeasurement> =
        get("$PATH/history/metabolic/$measure?startDate=$startDate&endDate=$endDate")

    /**
     * Every path of this client is built on PATH.
     */
    private companion object {
        const val PATH = "exerciser/analysis"
    }
}
