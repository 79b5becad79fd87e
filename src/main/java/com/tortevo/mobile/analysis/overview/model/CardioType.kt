package com.tortevo.mobile.analysis.overview.model

/**
 * The cardio measures whose history log can be loaded.
 */
enum class CardioType { VO2MAX, BLOOD_PRESSURE, RESTING_HEART_RATE }
