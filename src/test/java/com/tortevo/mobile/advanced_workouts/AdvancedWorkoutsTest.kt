/*
 * Tests the advanced-workouts use cases against the local backend and the workout exercise DAO.
 * The tests cover training-plan refresh and the "new" flag, quick-exercise loading merged with the
 * user's saved attributes, and hourly library replacement with a force flag. They also cover the
 * favourite, custom-attribute and submit-time updates. Cache keys are cleared before calls that
 * would otherwise be skipped, and the results are read back from the DAO or from the observers.
 */
package com.tortevo.mobile.advanced_workouts

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdvancedWorkoutsTest {
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app)
    private val c = app.component
    private val dao = c.workoutExerciseDao.get()
    /**
     * Expected quick exercise: library "lib", code "squat", with the served attribute reps=10.
     * Other tests copy it with other attributes.
     */
    private val squat = AdvancedWorkoutsExercise("lib", "squat", "Squat", mapOf("reps" to "10"))

    @After
    fun stop() = backend.stop()

    /**
     * One trainer-assigned plan with a single squat exercise from library "lib".
     */
    private fun plan(code: String) = """{"code":"$code","groupType":"assigned_by_trainer","exercises":[{"libraryCode":"lib","exerciseCode":"squat"}]}"""

    private fun refreshPlans(vararg plans: String) {
        // Clearing the cache key first lets repeated refreshes in one test each reach the backend.
        CacheStrategy.clearCacheByKey("load_templates_cache_key")
        // Serves the given plan objects as one JSON array, for example "[p1,p2]".
        backend.put("advanced-workouts/training-plans", plans.joinToString(",", "[", "]"))
        TestObserver<Unit>().also { c.advancedWorkoutsLandingUseCase.get().refreshTrainingPlans(it) }.await()
    }

    @Test
    fun trainingPlansAreStoredAndOnlyPlansAddedLaterAreNew() {
        val shown = TestObserver<List<TrainingPlanWithExercisesDatabase>>().also { c.advancedWorkoutsLandingUseCase.get().subscribeTrainingPlans(it) }
        refreshPlans(plan("p1"))
        refreshPlans(plan("p1"), plan("p2"))
        awaitMain { shown.data.lastOrNull()?.size == 2 }
        // p1 was stored by the first refresh, so only p2 from the second refresh is flagged as
        // new.
        assertEquals(listOf(false, true), shown.data.last().map { it.trainingPlan.isNew })
        // Each planned exercise carries the code of the plan it belongs to.
        assertEquals("p2", shown.data.last()[1].planedExercises.single().planCode)
    }

    @Test
    fun quickExerciseIsFetchedOnceThenReadWithTheUsersAttributes() {
        backend.put("advanced-workouts/libraries/lib/exercises/squat", """{"code":"squat","name":"Squat","attributes":{"reps":"10"}}""")
        val load = { TestObserver<AdvancedWorkoutsExercise>().also { c.advancedWorkoutsLandingUseCase.get().loadQuickExercise(it, "lib", "squat", "en") }.await().data.single() }
        assertEquals(squat, load())
        // The DAO key joins library and exercise code with "_". The third argument is the readable
        // text form of the attributes.
        dao.setCustomAttributesUserInput("lib_squat", """{"reps":"12"}""", "reps: 12")
        assertEquals(squat.copy(attributes = mapOf("reps" to "12")), load())
        // The second load is read from storage with the user's reps=12, so the library endpoint is
        // fetched only once.
        assertEquals(1, backend.received.count { it.startsWith("GET /advanced-workouts/libraries/lib") })
    }

    @Test
    fun exerciseLibrariesAreReplacedOncePerHourUnlessForced() {
        CacheStrategy.clearCacheByKey("AdvancedWorkoutsListUseCase")
        backend.put("advanced-workouts/libraries", """[{"code":"lib","exercises":[{"code":"press"}]}]""")
        repeat(2) { i ->
            val done = TestObserver<Unit>().also { c.advancedWorkoutsUpdateExerciseLibrariesUseCase.get().execute(it, i == 0) }
            awaitMain { done.data.isNotEmpty() }
        }
        assertEquals(1, backend.received.count { it == "GET /advanced-workouts/libraries" })
        assertEquals("press", dao.getLibraryExerciseBy("lib", "press")!!.workout.code)
    }

    /**
     * Runs one use-case call with a fresh Unit observer and waits for it to finish.
     */
    private fun interact(action: (TestObserver<Unit>) -> Unit) = TestObserver<Unit>().also(action).await()

    @Test
    fun toggleFavouriteTurnsItOnThenOff() {
        val useCase = c.advancedWorkoutsUserInteractionUseCase.get()
        interact { useCase.toggleIsFavorite("lib_squat", it) }
        // The favourite is stored as a time, where a value above 0 means on and 0 means off.
        assertTrue(dao.exerciseInteractionStatus("lib_squat")!!.addedToFavoritesTime > 0)
        interact { useCase.toggleIsFavorite("lib_squat", it) }
        assertEquals(0L, dao.exerciseInteractionStatus("lib_squat")!!.addedToFavoritesTime)
    }

    @Test
    fun customAttributesAreSavedAsJsonAndText() {
        interact { c.advancedWorkoutsUserInteractionUseCase.get().updateCustomAttributes(listOf(squat.copy(attributes = mapOf("sets" to "3", "reps" to "12"))), it) }
        val status = dao.exerciseInteractionStatus("lib_squat")!!
        // The attributes are stored as JSON in map order and as "key: value" text joined by ", ".
        assertEquals("""{"sets":"3","reps":"12"}""" to "sets: 3, reps: 12", status.customAttributesUserInput to status.customAttributesText)
    }

    @Test
    fun recentSubmitTimeIsStamped() {
        val before = System.currentTimeMillis()
        interact { c.advancedWorkoutsUserInteractionUseCase.get().updateRecentSubmitTime("lib_squat", it) }
        assertTrue(dao.exerciseInteractionStatus("lib_squat")!!.recentSubmitTime >= before)
    }
}
