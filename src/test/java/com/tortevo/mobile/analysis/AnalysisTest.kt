/*
 * Tests the analysis module with the local backend: history-log requests, the stored bio-age
 * summary with its loading flags, the assistant message, the overview screen and the one-time
 * intro screen. summary() serves a fixed bio-age summary and clears its cache key so the next
 * refresh fetches again. The overview tests set or leave the intro preference to decide whether
 * AnalysisOverviewActivity shows its content or hands over to the intro.
 */
package com.tortevo.mobile.analysis

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase
import com.tortevo.mobile.analysis.intro_screen.AnalysisIntroScreenActivity
import com.tortevo.mobile.analysis.overview.AnalysisOverviewActivity
import com.tortevo.mobile.analysis.overview.model.CardioType
import com.tortevo.mobile.analysis.overview.model.MetabolicType
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalysisTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    private val component = app.component

    @After
    fun stop() = backend.stop()

    /**
     * Bio age has updatedAt 20 and cardio age updatedAt 5, around a lastMeasurementTime of 10. No
     * metabolic age is given. The quote id lets the overview tell a new quote from one already
     * seen.
     */
    private fun summary(quote: String = "q1") = backend.put(
        "exerciser/analysis/bio-age/summary", """{"bioAge":{"value":41,"updatedAt":20},"cardioAge":{"value":38,"updatedAt":5},
        "lastMeasurementTime":10,"assistantQuote":{"id":"$quote","text":"Keep <b>going</b>"}}"""
    ).also { CacheStrategy.clearCacheByKey(BioAgeUseCase.BIO_AGE_SUMMARY_CACHE_KEY) }

    @Test
    fun historyLogsAskForTheMeasureOfEachTypeUnlessCancelled() {
        val useCase = component.analysisLogUseCase.get()
        backend.put("exerciser/analysis/history/cardio/BLOOD_PRESSURE", """[{"date":"2026-11-02","value":120}]""")
        val cancelled = TestObserver<List<AnalysisLogMeasurement>>()
        // This subscription is cancelled at once. Its VO2MAX request is absent from the recorded
        // list below, and its observer gets no data.
        useCase.loadHistoryCardioLog(cancelled, "x", "y", CardioType.VO2MAX).unsubscribe()
        val cardio = TestObserver<List<AnalysisLogMeasurement>>().also { useCase.loadHistoryCardioLog(it, "s", "e", CardioType.BLOOD_PRESSURE) }
        assertEquals(listOf(AnalysisLogMeasurement("2026-11-02", 120.0)), cardio.await().data.single())
        // One request per MetabolicType, in the order of values().
        MetabolicType.values().forEach { type -> TestObserver<List<AnalysisLogMeasurement>>().also { useCase.loadHistoryMetabolicLog(it, "s", "e", type) }.await() }
        TestObserver<List<StrengthMeasurements>>().also { useCase.loadHistoryMuscleLog(it, "s", "e", "7") }.await()
        assertEquals(
            listOf("cardio/BLOOD_PRESSURE", "metabolic/BMI", "metabolic/BODY_FAT_PERCENTS", "metabolic/CIRCUMFERENCE", "metabolic/WEIGHT_KG", "muscles/7"),
            backend.received.map { it.substringAfter("history/") }
        )
        assertEquals(emptyList<Any>(), cancelled.data)
    }

    @Test
    fun bioAgeSummaryIsStoredAndReportsWhatIsStillCalculated() {
        summary()
        val useCase = component.bioAgeUseCase.get()
        val updates = TestObserver<AnalysisBioAgeSummary>().also(useCase::subscribeOnBioAgeUpdates)
        TestObserver<AnalysisBioAgeSummary>().also { useCase.refreshBioAge(false, it) }.await()
        awaitMain { updates.data.isNotEmpty() }
        assertEquals(41.0, updates.data.single().bioAge!!.value)
        // The test expects bio age, updated after the last measurement, to be done, and cardio
        // age, updated before it, to still be loading. Either one loading makes
        // isSomeOfAgesLoading true.
        assertEquals(listOf(false, true, true), listOf(useCase.isBioAgeLoading(), useCase.isCardioAgeLoading(), useCase.isSomeOfAgesLoading()))
        TestObserver<AnalysisBioAgeSummary>().also { useCase.refreshBioAge(false, it) }.await()
        // An unforced refresh right after the first is served without a new request.
        assertEquals(1, backend.received.size)
        TestObserver<AnalysisBioAgeSummary>().also { useCase.refreshBioAge(true, it) }.await()
        assertEquals(2, backend.received.size)
        val stored = TestObserver<AnalysisBioAgeSummary>().also(component.bioAgeUseCase.get()::subscribeOnBioAgeUpdates)
        // A new subscriber receives the stored summary at once, with no wait.
        assertEquals(41.0, stored.data.single().bioAge!!.value)
    }

    @Test
    fun assistantMessageIsTheQuoteOrAnOutdatedNotice() {
        val useCase = component.bioAgeUseCase.get()
        // HTML in the quote is reduced to plain text when the data is not outdated.
        assertEquals("Keep going", useCase.getAssistantMessage("Keep <b>going</b>", false, 0, app).toString())
        // When outdated, index 2 selects the third outdated message, so the quote is ignored.
        assertEquals(app.getString(R.string.outdated_state_message_3), useCase.getAssistantMessage("x", true, 2, app).toString())
        // Fifty draws all land in 0..4, matching the five outdated messages.
        assertTrue((1..50).map { useCase.getRandomIndex() }.all { it in 0..4 })
    }

    private fun rows(activity: AnalysisOverviewActivity) = activity.findViewById<RecyclerView>(R.id.analysis_list)

    @Test
    fun overviewShowsTheSummaryMarksANewQuoteAndSharesAPicture() {
        summary()
        // The intro is turned off so the overview shows its content instead of handing over to the
        // intro.
        component.analysisShouldShowIntroScreenPreference.get().set(false)
        assertEquals(AnalysisOverviewActivity::class.java.name, FeatureIntentHelper.getIntent(app, "analysis", "a")!!.component!!.className)
        val overview = Robolectric.buildActivity(AnalysisOverviewActivity::class.java).setup().get()
        // The list must hold 13 items, with at least three rows laid out before their views can be
        // read.
        awaitMain { rows(overview).adapter!!.itemCount == 13 && rows(overview).childCount > 2 }
        val shown = (0..2).map { i -> rows(overview).getChildAt(i).let { "${it.findViewById<TextView>(R.id.analysis_item_title).text}=${it.findViewById<TextView>(R.id.analysis_item_value).text}" } }
        // Metabolic age is missing and cardio age is still loading, so both show the calculating
        // text.
        assertEquals(listOf("Bio age=41", "Metabolic age=Calculating…", "Cardio age=Calculating…"), shown)
        assertEquals("Keep going", overview.findViewById<TextView>(R.id.analysis_assistant_message).text.toString())
        // The "new" badge shows because quote "q1" has not been seen yet.
        assertTrue(overview.findViewById<TextView>(R.id.analysis_assistant_new).isShown)
        overview.findViewById<android.view.View>(R.id.analysis_share).performClick()
        // The share click starts a chooser. The intent it wraps sends a JPEG stream of the
        // overview.
        val shared = shadowOf(overview).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", shared.type)
        assertTrue(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("analysis_overview.jpg"))
        val again = Robolectric.buildActivity(AnalysisOverviewActivity::class.java).setup().get()
        awaitMain { rows(again).adapter!!.itemCount == 13 }
        // The same quote on a second opening no longer counts as new.
        assertEquals(false, again.findViewById<TextView>(R.id.analysis_assistant_new).isShown)
    }

    @Test
    fun introComesFirstOnceAndGreetsTheMember() {
        component.userProfileRepository.get().saveProfile(UserProfile(nickname = "Ann"))
        val overview = Robolectric.buildActivity(AnalysisOverviewActivity::class.java).setup().get()
        // With the intro preference at its default, the overview finishes and starts the intro
        // screen in its place.
        assertTrue(overview.isFinishing)
        val intent = shadowOf(overview).nextStartedActivity
        val intro = Robolectric.buildActivity(AnalysisIntroScreenActivity::class.java, intent).setup().get()
        assertEquals("Ann, meet your bio age", intro.findViewById<TextView>(R.id.analysis_intro_title).text.toString())
        intro.findViewById<android.view.View>(R.id.analysis_intro_continue).performClick()
        assertEquals(AnalysisOverviewActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        // Continuing from the intro opens the overview and turns the intro preference off, so the
        // intro shows only once.
        assertEquals(false, component.analysisShouldShowIntroScreenPreference.get().get())
    }
}
