package com.tortevo.mobile.service_feedback.feature

/** A feedback campaign of the brand: its ISO 8601 start and end, and when each screen asks. */
interface ServiceFeedbackFeature {

    /**
     * Returned as text, unparsed; the value class gives an empty string when unset.
     */
    fun startDate(): String

    fun endDate(): String

    fun rules(): List<ServiceFeedbackRule>

    /** Asks again and again, even after the campaign finished; for trying the campaign out. */
    fun repetitiveFeedbackModeForDebug(): Boolean
}
