package com.tortevo.mobile.analysis.client

import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements

/** The member's body analysis: the bio-age summary and the history logs of the measures (dates as yyyy-MM-dd). */
interface AnalysisApi {

    fun getBioAgeSummary(): AnalysisBioAgeSummary

    /**
     * exerciseId picks the exercise; the cardio and metabolic logs take a measure name instead.
     */
    fun getMusclesHistoryLog(startDate: String, endDate: String, exerciseId: String): List<StrengthMeasurements>

    /**
     * The measure goes into the request path as given.
     */
    fun getCardioHistoryLog(startDate: String, endDate: String, measure: String): List<AnalysisLogMeasurement>

    fun getMetabolicHistoryLog(startDate: String, endDate: String, measure: String): List<AnalysisLogMeasurement>
}
