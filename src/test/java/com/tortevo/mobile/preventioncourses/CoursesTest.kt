/*
 * Drives the prevention-courses feature through its use cases and screens on Robolectric. The
 * backend from startBackend serves one course with two units and a progress document, registered
 * per path with put. Tests call use cases taken from the application component or launch
 * activities, then check the stored courses and units, the next started activity, and the request
 * lines in backend.received. Setup clears the course, progress and unit cache keys, so every test
 * loads from the backend. Screens and DAO reads that expect stored data need loadCourses or
 * loadUnits to run first. The last test covers the data binding mapper for this area's layouts.
 */
package com.tortevo.mobile.preventioncourses

import android.content.Intent
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.preventioncourses.databinding.ViewUnitListItemBindingImpl
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.ProgressStatus
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.QuizActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.webview.CoursesWebViewActivity
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Path prefix shared by every registered response and every expected request line.
 */
private const val API = "prevention-courses/api/v1.0"
/**
 * The course declares 2 units and IMMEDIATELY as its unlock mode. Its equipment is the only info
 * section: the details screen shows it as one row, and the web view receives its value as content.
 */
private const val COURSE = """{"id":"c1","name":"Back","shortDescription":"s","longDescription":"l","numberOfUnits":2,"durationMins":45,
    "nextUnitUnlockMode":"IMMEDIATELY","equipment":{"contentType":"TEXT","value":"A mat"}}"""
/**
 * One question with answers no and yes, and correctAnswer 1. Choosing index 0 is wrong and index 1
 * is right.
 */
private const val QUIZ = """{"id":"m1","name":"Quiz","type":"QUIZ","questions":[{"text":"Q1","answers":["no","yes"],"correctAnswer":1}]}"""

@RunWith(RobolectricTestRunner::class)
class CoursesTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    /**
     * Built when the test instance is created, so each test gets its own backend and cleared
     * caches. The member-1 credentials make the exerciser paths below match the requests the use
     * cases send.
     */
    private val backend = startBackend(app).apply {
        listOf("load_courses", "load_course_progressc1", "load_course_unitsc1").forEach(CacheStrategy::clearCacheByKey)
        app.setLastUsedCredentials(UserCredentials("member-1", timeZone = "Europe/Berlin"))
        put("$API/courses", "[$COURSE]")
        put("$API/courses/c1/units", """[{"id":"u1","name":"Posture","description":"d","durationMins":20,"modules":[$QUIZ]},
            {"id":"u2","name":"Core","description":"d","durationMins":25,"modules":[{"id":"m2","name":"Video","type":"VIDEO"}]}]""")
        // Initial progress has u1's quiz module AVAILABLE and u2's video module LOCKED. That is
        // why tapping u2's only module just shows a message.
        put("$API/exercisers/member-1/courses/c1/progress", """{"numberOfCompletedUnits":0,"unitProgresses":[
            {"unitId":"u1","modules":[{"moduleId":"m1","status":"AVAILABLE"}]},{"unitId":"u2","modules":[{"moduleId":"m2","status":"LOCKED"}]}]}""")
    }
    /**
     * Getters, not stored values, so every access reads the store again. course calls single(),
     * which throws unless exactly one course is stored. After a use case changes progress, course
     * already shows the new values.
     */
    private val component get() = app.component
    private val course get() = component.coursesDao.get().getCourses().single()

    @After
    fun stop() = backend.stop()

    /**
     * Each helper gives a fresh TestObserver to the use case and returns it after await, so data
     * lists every value delivered.
     */
    private fun loadUnits() = TestObserver<List<UnitExt>>().also { component.loadCoursesUseCase.get().loadCourseUnits("c1", it) }.await()

    private fun loadCourses() = TestObserver<List<Course>>().also { component.loadCoursesUseCase.get().loadCourses(it) }.await()

    @Test
    fun coursesAreLoadedStoredAndAnUnchangedListIsDeliveredOnceFromTheStore() {
        // The first load delivers the backend list. After the cache key is cleared, the second
        // load yields exactly one emission, equal to the course already in the store.
        assertEquals(listOf("c1"), loadCourses().data.single().map { it.id })
        CacheStrategy.clearCacheByKey("load_courses")
        assertEquals(listOf(listOf(course)), loadCourses().data)
    }

    @Test
    fun unitsGetTheirProgressAndTheCourseItsCompletedCount() {
        loadCourses()
        // The progress response is replaced after the course is stored. It now has one completed
        // unit and lists only u1, so the unit statuses come out as COMPLETED and null.
        backend.put("$API/exercisers/member-1/courses/c1/progress", """{"numberOfCompletedUnits":1,"unitProgresses":[{"unitId":"u1","status":"COMPLETED"}]}""")
        val units = loadUnits().data.last()
        assertEquals(listOf(ProgressStatus.COMPLETED, null), units.map { it.progress?.status })
        assertEquals("c1", units[0].unit.courseId)
        // The course's completed count reflects the progress fetched during the units load, not
        // the first courses load.
        assertEquals(1, course.userProgress!!.numberOfCompletedUnits)
        assertTrue(backend.received.any { it.endsWith("c1/progress") })
    }

    @Test
    fun theLiveUnitListFollowsTheStore() {
        val live = TestObserver<List<UnitExt>>()
        // The subscription is made before loadUnits, so the live observer sees the list that load
        // writes. The test waits until the list holds both units, then unsubscribes.
        val subscription = component.loadCoursesUseCase.get().subscribeOnUnitListUpdates("c1", live)
        loadUnits()
        awaitMain { live.data.lastOrNull()?.size == 2 }
        subscription.unsubscribe()
    }

    @Test
    fun detailsShowTheCourseAndJoiningOpensItsUnits() {
        loadCourses()
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java, CourseDetailsActivity.createIntent(app, course)).setup().get()
        assertEquals("Back", details.viewMVP.binding.name.text.toString())
        // Joining posts an empty body to the member's course path. It then finishes the details
        // screen and starts the joined-course screen.
        details.viewMVP.binding.joinButton.performClick()
        awaitMain { details.isFinishing }
        assertEquals(JoinedCourseActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        assertTrue(backend.received.contains("POST /$API/exercisers/member-1/courses/c1 {}"))
        // Clearing the cache forces another load, and the reloaded course must still report
        // isJoined.
        CacheStrategy.clearCacheByKey("load_courses")
        assertTrue(loadCourses().data.last().single().isJoined)
    }

    @Test
    fun anInfoSectionOpensItsContent() {
        loadCourses()
        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java, CourseDetailsActivity.createIntent(app, course)).setup().get()
        val rows = details.findViewById<android.view.ViewGroup>(R.id.rows)
        // One row, matching the course's single equipment section.
        assertEquals(1, rows.childCount)
        rows.getChildAt(0).performClick()
        val web = shadowOf(details).nextStartedActivity
        assertEquals(CoursesWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("A mat", web.getStringExtra("content"))
    }

    /**
     * Units are loaded first so the screen can find the unit in the store. The test then waits
     * until the module list has laid out its one child.
     */
    private fun unitDetails(unitId: String): UnitDetailsActivity {
        loadUnits()
        return Robolectric.buildActivity(UnitDetailsActivity::class.java, UnitDetailsActivity.createIntent(app, unitId)).setup().get()
            .also { awaitMain { it.viewMVP.binding.recyclerView.childCount == 1 } }
    }

    @Test
    fun aLockedModuleOnlySaysSoAndAQuizModuleOpensTheQuiz() {
        unitDetails("u2").viewMVP.binding.recyclerView.getChildAt(0).performClick()
        // u2's module is LOCKED, so the tap shows a toast instead of opening anything. The toast
        // uses the text for the IMMEDIATELY unlock mode.
        assertEquals(app.getString(R.string.module_available_immediatelly_description), ShadowToast.getTextOfLatestToast())
        val unit = unitDetails("u1")
        assertEquals("Posture", unit.viewMVP.binding.name.text.toString())
        unit.viewMVP.binding.recyclerView.getChildAt(0).performClick()
        assertEquals(QuizActivity::class.java.name, shadowOf(unit).nextStartedActivity.component!!.className)
    }

    @Test
    fun theQuizCompletesTheModuleOnlyWithTheRightAnswers() {
        loadUnits()
        // The quiz screen takes a stored module, so units must be loaded first. Index 0 of unit 0
        // is u1's quiz module m1.
        val module = component.coursesDao.get().getUnitsExt("c1")[0].modules[0]
        val quiz = Robolectric.buildActivity(QuizActivity::class.java, QuizActivity.createIntent(app, "c1", module)).setup().get()
        val binding = quiz.viewMVP.binding
        // Next stays disabled until an answer is picked.
        assertTrue(!binding.nextButton.isEnabled)
        fun answer(index: Int) = quiz.findViewById<RadioGroup>(R.id.answers).getChildAt(index).performClick()
        // Clicks would hit nothing until both answer buttons exist.
        awaitMain { quiz.findViewById<RadioGroup>(R.id.answers)?.childCount == 2 }
        answer(0)
        binding.nextButton.performClick()
        // The wrong answer gives a result starting with 0 of 1 and the quiz stays open. Picking
        // index 1 and pressing next finishes it and posts m1 as completed.
        assertEquals("0 of 1", binding.resultText.text.substring(0, 6))
        answer(1)
        binding.nextButton.performClick()
        awaitMain { quiz.isFinishing }
        assertTrue(backend.received.contains("POST /$API/exercisers/member-1/completed-modules/m1 {}"))
    }

    @Test
    fun completingAModuleStoresTheNewProgress() {
        loadCourses()
        loadUnits()
        // After completing m1, the stored unit shows its only module as COMPLETED and the stored
        // course counts 1 completed unit.
        TestObserver<Unit>().also { component.completeModuleUseCase.get().completeModule("c1", "m1", it) }.await()
        val unit = component.coursesDao.get().getUnitsExt("c1")[0]
        assertEquals(ProgressStatus.COMPLETED, unit.progress!!.modules!!.single().status)
        assertEquals(1, course.userProgress!!.numberOfCompletedUnits)
    }

    @Test
    fun theMapperBindsTheAreasLayoutsByTag() {
        // Inflating through DataBindingUtil must produce the Impl class, which shows the mapper
        // resolves this layout.
        val binding = DataBindingUtil.inflate<ViewUnitListItemBindingImpl>(LayoutInflater.from(app), R.layout.view_unit_list_item, null, false)
        assertEquals(ViewUnitListItemBindingImpl::class.java, binding.javaClass)
        val mapper = DataBinderMapperImpl()
        // The layout tag string maps back to the layout id.
        assertEquals(R.layout.view_unit_list_item, mapper.getLayoutId("layout/view_unit_list_item_0"))
        // A layout from the app module that this mapper does not handle gives null instead of a
        // binding.
        assertNull(mapper.getDataBinder(null, TextView(app), com.tortevo.mobile.R.layout.item_feature_tile))
        // A view whose tag does not match the layout makes getDataBinder throw
        // IllegalArgumentException, which runCatching captures.
        val wrongTag = runCatching { mapper.getDataBinder(null, TextView(app).apply { tag = "x" }, R.layout.view_unit_list_item) }
        assertTrue(wrongTag.exceptionOrNull() is IllegalArgumentException)
    }
}
