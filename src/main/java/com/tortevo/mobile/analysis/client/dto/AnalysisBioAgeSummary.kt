package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The member's ages and measures as the backend last calculated them. [lastMeasurementTime] is when the member was
 * last measured; a value calculated before that ([AnalysisValue.updatedAt]) is still being recalculated.
 */
data class AnalysisBioAgeSummary(
    @JsonProperty("bioAge") val bioAge: AnalysisValue? = null,
    @JsonProperty("metabolicAge") val metabolicAge: AnalysisValue? = null,
    @JsonProperty("cardioAge") val cardioAge: AnalysisValue? = null,
    @JsonProperty("musclesAge") val musclesAge: AnalysisValue? = null,
    @JsonProperty("coreMuscles") val coreMuscles: AnalysisValue? = null,
    @JsonProperty("upperMuscles") val upperMuscles: AnalysisValue? = null,
    @JsonProperty("lowerMuscles") val lowerMuscles: AnalysisValue? = null,
    @JsonProperty("vo2Max") val vo2Max: AnalysisValue? = null,
    @JsonProperty("bloodPressure") val bloodPressure: AnalysisValue? = null,
    @JsonProperty("restingHeartRate") val restingHeartRate: AnalysisValue? = null,
    @JsonProperty("bmi") val bmi: AnalysisValue? = null,
    @JsonProperty("bodyFat") val bodyFat: AnalysisValue? = null,
    @JsonProperty("waistHipRatio") val waistHipRatio: AnalysisValue? = null,
    @JsonProperty("lastMeasurementTime") val lastMeasurementTime: Long? = null,
    /** The measurements are too old for the ages to be current. */
    @JsonProperty("outdated") val outdated: Boolean = false,
    @JsonProperty("assistantQuote") val assistantQuote: AssistantQuote? = null
)

/**
 * One measure's value and when it was last calculated; updatedAt is compared with
 * lastMeasurementTime, so both must use the same time unit. A null value shows as none. A null
 * updatedAt counts as 0, so the value stays loading once any measurement time is known. Every
 * field has a default, so a field missing from the reply stays null.
 */
data class AnalysisValue(
    @JsonProperty("value") val value: Double? = null,
    @JsonProperty("updatedAt") val updatedAt: Long? = null
)

/** The assistant's message on the overview (HTML). */
data class AssistantQuote(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("text") val text: String? = null
)
