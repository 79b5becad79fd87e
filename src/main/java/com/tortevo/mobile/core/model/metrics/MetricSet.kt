package com.tortevo.mobile.core.model.metrics

/** The units the member's values are shown in. */
enum class MetricSet { METRIC, IMPERIAL }
