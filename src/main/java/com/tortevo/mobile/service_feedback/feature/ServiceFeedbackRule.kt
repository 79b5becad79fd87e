package com.tortevo.mobile.service_feedback.feature

/** The screen asks for feedback once each event has happened at least its count of times. */
data class ServiceFeedbackRule(
    val screen: String,
    val events: Map<String, Int>
)
