/*
 * Maps each of the thirteen summary values to a titled row. The loading flags come from the use
 * case, not from the summary passed in.
 */
package com.tortevo.mobile.analysis.overview.adapter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.AnalysisValue
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.overview.model.AnalysisOverviewItem
import java.text.DecimalFormat

/** Turns the summary into the overview's rows; a value still being calculated shows as such. */
class AnalysisOverviewAdapter(private val context: Context) {

    /**
     * Row order is fixed here: the four ages, the three muscle groups, the three cardio measures,
     * then the three body measures. Since the loading flags are read from useCase, they describe
     * whatever summary the use case holds.
     */
    fun getItems(summary: AnalysisBioAgeSummary, useCase: IBioAgeUseCase): List<AnalysisOverviewItem> = listOf(
        item(R.string.analysis_bio_age, summary.bioAge, useCase.isBioAgeLoading()),
        item(R.string.analysis_metabolic_age, summary.metabolicAge, useCase.isMetabolicAgeLoading()),
        item(R.string.analysis_cardio_age, summary.cardioAge, useCase.isCardioAgeLoading()),
        item(R.string.analysis_muscles_age, summary.musclesAge, useCase.isMusclesAgeLoading()),
        item(R.string.analysis_core_muscles, summary.coreMuscles, useCase.isCoreMusclesLoading()),
        item(R.string.analysis_upper_muscles, summary.upperMuscles, useCase.isUpperMusclesLoading()),
        item(R.string.analysis_lower_muscles, summary.lowerMuscles, useCase.isLowerMusclesLoading()),
        item(R.string.analysis_vo2max, summary.vo2Max, useCase.isVO2MaxLoading()),
        item(R.string.analysis_blood_pressure, summary.bloodPressure, useCase.isBloodPressureLoading()),
        item(R.string.analysis_resting_heart_rate, summary.restingHeartRate, useCase.isRestingHeartRateLoading()),
        item(R.string.analysis_bmi, summary.bmi, useCase.isBmiLoading()),
        item(R.string.analysis_body_fat, summary.bodyFat, useCase.isBodyFatLoading()),
        item(R.string.analysis_waist_hip_ratio, summary.waistHipRatio, useCase.isWaistHipRatioLoading()),
    )

    /**
     * A present number is formatted with at most one decimal in the default locale, so 42.36 gives
     * 42.4 and 42.0 gives 42.
     */
    private fun item(title: Int, value: AnalysisValue?, loading: Boolean) = AnalysisOverviewItem(
        context.getString(title),
        when {
            // Loading is checked first, so a value being recalculated shows the loading text even
            // when a number is present.
            loading -> context.getString(R.string.analysis_value_loading)
            // A null value or a null number shows the none text. Past this check, value.value is
            // smart-cast to non-null for the else branch.
            value?.value == null -> context.getString(R.string.analysis_value_none)
            else -> DecimalFormat("0.#").format(value.value)
        }
    )
}
