/*
 * Drives the service-feedback campaign use case against a saved serviceFeedback feature whose
 * single rule asks on the classes screen after two booked events. Each test registers events,
 * asks, and reads the stored campaign back through FeedbackCampaignDao, keyed by the campaign's
 * start date. Writes land asynchronously, so checks wait on the main looper until the stored
 * values change.
 */
package com.tortevo.mobile.service_feedback

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.service_feedback.storage.dao.FeedbackCampaignDao
import com.tortevo.mobile.service_feedback.usecase.IServiceFeedbackCampaignUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceFeedbackCampaignTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val start = "2020-01-01T00:00:00Z"

    /**
     * Saves the feature afresh on every call and then fetches the use case, so a test can swap the
     * end date midway. Counts registered earlier still apply, because the campaign stays keyed by
     * the same start date.
     */
    private fun useCase(end: String = "2100-01-01T00:00:00Z") = app.component.featuresRepository.get().save(listOf(FeatureDto(
        "sf", "serviceFeedback", values = mapOf("startDate" to start, "endDate" to end,
            "rules" to listOf(mapOf("screen" to "classes", "events" to mapOf("booked" to 2)))))))
        .let { app.component.serviceFeedbackCampaignUseCase.get() }

    /**
     * The default argument is evaluated on each call, so every ask re-saves the open-ended
     * feature. The observer must receive exactly one answer.
     */
    private fun ask(screen: String = "classes", useCase: IServiceFeedbackCampaignUseCase = useCase()) =
        TestObserver<Boolean>().also { useCase.shouldAskForFeedback(screen, it) }.also { awaitMain { it.data.isNotEmpty() } }.data.single()

    @Test
    fun theBrandsRuleAsksOnceItsEventsHappenedUntilAskedThreeTimes() {
        useCase().registerEvent("booked")
        assertEquals(false, ask())
        useCase().registerEvent("booked")
        useCase().registerEvent("unknown")
        // Only the classes screen has a rule, so profile answers false with the same two bookings.
        assertEquals(listOf(true, false), listOf(ask(), ask("profile")))
        val dao = FeedbackCampaignDao(app)
        // The unknown event is not recorded; only booked is kept, counted twice.
        assertEquals(mapOf("booked" to 2), dao.getCampaign(start)!!.events)
        // Each increment is awaited before the next, so the stored count reads 1, 2 and 3 in turn;
        // after the third the campaign is finished and asks no more.
        repeat(3) { n ->
            useCase().incrementFeedbackAskedCount()
            awaitMain { dao.getCampaign(start)!!.askedForFeedbackCount == n + 1 }
        }
        assertEquals(false, ask())
        assertEquals(true, dao.getCampaign(start)!!.isFinished)
    }

    @Test
    fun aFinishedOrEndedCampaignDoesNotAsk() {
        useCase().registerEvent("booked")
        assertEquals(false, ask())
        useCase().registerEvent("booked")
        assertEquals(true, ask())
        // An end date in 2021 is already past, so the same satisfied rule answers false.
        assertEquals(false, ask(useCase = useCase(end = "2021-01-01T00:00:00Z")))
        useCase().finishCampaign()
        awaitMain { FeedbackCampaignDao(app).getCampaign(start)!!.isFinished }
        assertEquals(false, ask())
    }
}
