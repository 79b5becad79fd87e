package com.tortevo.mobile.analysis.overview.model

/** One row of the overview: a measure and its value as shown. */
data class AnalysisOverviewItem(val title: String, val value: String)
