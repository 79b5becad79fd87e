package com.tortevo.mobile.service_feedback.storage.entity

/** The stored state of one campaign, keyed by its start date; id 0 until it is saved. */
data class FeedbackCampaign(
    val id: Long,
    val startDate: String,
    val events: MutableMap<String, Int>,
    val askedForFeedbackCount: Int,
    val isFinished: Boolean
)
