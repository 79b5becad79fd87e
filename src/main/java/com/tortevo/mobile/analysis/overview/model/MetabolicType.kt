package com.tortevo.mobile.analysis.overview.model

/**
 * The metabolic measures; WEIGHT has no value in the summary.
 */
enum class MetabolicType { BMI, BODY_FAT, WAIST_HIP_RATIO, WEIGHT }
