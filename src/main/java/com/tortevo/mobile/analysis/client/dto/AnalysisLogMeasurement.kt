package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

/** One logged value of a cardio or metabolic measure. */
data class AnalysisLogMeasurement(
    @JsonProperty("date") val date: String? = null,
    @JsonProperty("value") val value: Double? = null
)
