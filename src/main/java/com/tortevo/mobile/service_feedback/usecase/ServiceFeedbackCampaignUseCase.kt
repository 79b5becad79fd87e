/*
 * Tracks a feedback campaign keyed by the feature's start date. It counts configured events,
 * decides whether a screen may ask for feedback, counts how often feedback was asked and marks the
 * campaign finished. Each public method first returns early, or reports false, when the feature is
 * absent or the current time lies outside its start–end window. It then does its storage work
 * through the DAO in a GlobalScope coroutine. shouldAskForFeedback waits for pending registerEvent
 * coroutines before reading counts, and a campaign row is created with every rule event at zero
 * before it is read.
 */
package com.tortevo.mobile.service_feedback.usecase

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.waitForRunningCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.service_feedback.feature.ServiceFeedbackFeature
import com.tortevo.mobile.service_feedback.storage.dao.FeedbackCampaignDao
import com.tortevo.mobile.service_feedback.storage.entity.FeedbackCampaign

import kotlinx.coroutines.GlobalScope

class ServiceFeedbackCampaignUseCase(
        private val feedbackFeature: ServiceFeedbackFeature?,
        private val feedbackCampaignDao: FeedbackCampaignDao,
        private val systemUtils: ISystemUtils
) : IServiceFeedbackCampaignUseCase {

    companion object {
        /**
         * registerEvent runs under this tag, and shouldAskForFeedback waits on it so that the
         * counts it reads include events just registered.
         */
        private val TAG_REGISTER_EVENT = "registerEvent"
    }

    override fun registerEvent(event: String) {
        val feature = feedbackFeature ?: return
        if (!isActive(feature)) {
            return
        }
        runWithCoroutine(GlobalScope, tag = TAG_REGISTER_EVENT) {
            createCampaignIfNeeded()
            // createCampaignIfNeeded has just saved a row for this start date if none existed, so
            // the lookup is asserted non-null.
            val campaign = getCampaign(feature.startDate())!!
            // 1. Check is campaign is still active
            if (campaign.isFinished) {
                return@runWithCoroutine
            }
            // 2. Modify event count
            if (campaign.events.containsKey(event)) {
                // orZero turns a missing count into 0; a stored count of 2 becomes 3, mutated in
                // place before the campaign is saved.
                val newCount = campaign.events[event].orZero() + 1
                campaign.events[event] = newCount
                // 3. Update model
                runAsyncAwait {
                    feedbackCampaignDao.updateCampaign(campaign)
                }
            }
        }
    }

    override fun shouldAskForFeedback(screen: String, observer: UseCaseObserver<Boolean>) {
        val feature = feedbackFeature ?: return observer.onData(false)
        if (!isActive(feature)) {
            return observer.onData(false)
        }
        runWithCoroutine(GlobalScope, observer) {
            waitForRunningCoroutine(TAG_REGISTER_EVENT)
            createCampaignIfNeeded()
            val campaign = getCampaign(feature.startDate())!!
            // 1. Check is campaign is still active
            if (campaign.isFinished && !feature.repetitiveFeedbackModeForDebug()) {
                return@runWithCoroutine observer.onData(false)
            }
            // 2. Check if we've has asked too much
            if (campaign.askedForFeedbackCount >= 3 && !feature.repetitiveFeedbackModeForDebug()) {
                runAsyncAwait {
                    feedbackCampaignDao.updateCampaign(
                            campaign.copy(isFinished = true)
                    )
                }
                return@runWithCoroutine observer.onData(false)
            }
            // 3. Fetch rule
            val rule = feature.rules().find { rule -> rule.screen == screen } ?: return@runWithCoroutine observer.onData(false)
            // 4. Check events
            for ((event, requiredCount) in rule.events) {
                val actualCount = campaign.events[event].orZero()
                // Every event of the rule must reach its required count; with 5 required and 4
                // recorded the answer is false.
                if (requiredCount > actualCount) {
                    return@runWithCoroutine observer.onData(false)
                }
            }
            observer.onData(true)
        }
    }

    override fun incrementFeedbackAskedCount() {
        val feature = feedbackFeature ?: return
        if (!isActive(feature)) {
            return
        }
        runWithCoroutine(GlobalScope) {
            // 1. Fetch current campaign
            val campaign = getCampaign(feature.startDate()) ?: return@runWithCoroutine
            // 2. Check is campaign is still active
            if (campaign.isFinished) {
                return@runWithCoroutine
            }
            // 3. Update
            runAsyncAwait {
                feedbackCampaignDao.updateCampaign(
                        campaign.copy(askedForFeedbackCount = campaign.askedForFeedbackCount + 1)
                )
            }
        }
    }

    override fun finishCampaign() {
        // Check is feature is ongoing
        val feature = feedbackFeature ?: return
        if (!isActive(feature)) {
            return
        }
        runWithCoroutine(GlobalScope) {
            // 1. Fetch current campaign
            val campaign = getCampaign(feature.startDate()) ?: return@runWithCoroutine
            // 2. Check is campaign is still active
            if (campaign.isFinished) {
                return@runWithCoroutine
            }
            // 3. Update
            runAsyncAwait {
                feedbackCampaignDao.updateCampaign(
                        campaign.copy(isFinished = true)
                )
            }
        }
    }

    /**
     * The window is inclusive at both ends: the parsed start and end time values are compared with
     * systemUtils.currentTime().
     */
    private fun isActive(feature: ServiceFeedbackFeature): Boolean {
        val startTime = ISO8601DateFormatter.parse(feature.startDate()).time
        val endTime = ISO8601DateFormatter.parse(feature.endDate()).time
        val currentTime = systemUtils.currentTime()
        return startTime <= currentTime && endTime >= currentTime
    }

    /**
     * Campaigns are looked up by the feature's start date string, so a different start date refers
     * to a different campaign row.
     */
    internal suspend fun getCampaign(startDate: String) = runAsyncAwait {
        feedbackCampaignDao.getCampaign(startDate)
    }

    internal suspend fun createCampaignIfNeeded() {
        val feature = feedbackFeature ?: return
        if (getCampaign(feature.startDate()) == null) {
            val rules = feature.rules()
            // Builds one zero entry per distinct event name across all rules; rules using {a, b}
            // and {b, c} give a=0, b=0, c=0.
            val events = rules
                    .flatMap { rule -> rule.events.keys }
                    .distinct()
                    .map { it to 0 }
                    .toMap()
            val newCampaign = FeedbackCampaign(
                    0,
                    feature.startDate(),
                    events.toMutableMap(),
                    0,
                    false
            )
            runAsyncAwait {
                feedbackCampaignDao.save(newCampaign)
            }
        }
    }

}
