package com.tortevo.mobile.analysis.client.dto

import com.fasterxml.jackson.annotation.JsonProperty

/** The strength measured on one exercise on one date. */
data class StrengthMeasurements(
    @JsonProperty("date") val date: String? = null,
    @JsonProperty("value") val value: Double? = null
)
