/*
 * Gives one loading check per summary value, each built on one shared comparison of the member's
 * last measurement time against that value's update time, plus a check that combines the four
 * ages.
 */
package com.tortevo.mobile.analysis.home.usecase

import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.AnalysisValue

/**
 * Tells by the times of the last update whether a value is still being calculated: there is no summary yet, or the
 * member was measured after the value was last calculated.
 */
class BioAgeLastTimeUpdateUseCase {

    /**
     * Missing times count as 0. With lastMeasurementTime 200 and updatedAt 150 the value is
     * loading; with updatedAt 200, or with no lastMeasurementTime, it is not. A missing value or a
     * missing updatedAt counts as loading whenever the measurement time is above 0.
     */
    private fun isLoading(summary: AnalysisBioAgeSummary?, value: (AnalysisBioAgeSummary) -> AnalysisValue?): Boolean =
        summary == null || (summary.lastMeasurementTime ?: 0) > (value(summary)?.updatedAt ?: 0)

    fun isBioAgeLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.bioAge }
    fun isMetabolicAgeLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.metabolicAge }
    fun isCardioAgeLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.cardioAge }
    fun isMusclesAgeLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.musclesAge }

    /**
     * True if the bio, metabolic, cardio or muscles age is loading. The muscle groups and the
     * cardio and body measures do not count here.
     */
    fun isSomeOfAgesLoading(summary: AnalysisBioAgeSummary?) = isBioAgeLoading(summary) || isMetabolicAgeLoading(summary) ||
        isCardioAgeLoading(summary) || isMusclesAgeLoading(summary)

    fun isCoreMusclesLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.coreMuscles }
    fun isUpperMusclesLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.upperMuscles }
    fun isLowerMusclesLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.lowerMuscles }
    fun isVO2MaxLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.vo2Max }
    fun isBloodPressureLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.bloodPressure }
    fun isRestingHeartRateLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.restingHeartRate }
    fun isBmiLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.bmi }
    fun isBodyFatLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.bodyFat }
    fun isWaistHipRatioLoading(summary: AnalysisBioAgeSummary?) = isLoading(summary) { it.waistHipRatio }
}
