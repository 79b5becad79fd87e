/*
 * Supplies the advanced workouts landing screen with training plans and single exercises, using
 * local DAOs and a remote API. Plans are observed straight from the database, while
 * refreshTrainingPlans fetches them from the API only when the cache entry is not valid, carries
 * over each known plan's isNew flag, and replaces the stored plans and their planned exercises in
 * the same DAOs the subscription reads from. loadQuickExercise checks the database first and falls
 * back to the API, storing the fetched exercise before emitting it. All work runs in the injected
 * coroutine scope.
 */
package com.tortevo.mobile.advanced_workouts.landing.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseFromDatabaseConverter
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus
import com.tortevo.mobile.advanced_workouts.list.model.substituteUsersCustomAttributesIfPresent
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.PlanedExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.training_plans.list.converter.TrainingPlansDTOConverter
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class AdvancedWorkoutsLandingUseCase constructor(
        private val trainingPlansDAO: TrainingPlansDAO,
        private val advancedWorkoutApi: AdvancedWorkoutsApi,
        private val workoutExerciseDao: WorkoutExerciseDAO,
        private val converter: TrainingPlansDTOConverter,
        private val coroutineScope: CoroutineScope,
        private val exerciseConverter: AdvancedWorkoutsExerciseFromDatabaseConverter,
        private val workoutDatabaseConvert: AdvancedWorkoutsDatabaseConverter,
        private val networkInfoProvider: Provider<NetworkInfo?>
) : IAdvancedWorkoutsLandingUseCase {

    override fun subscribeTrainingPlans(observer: UseCaseObserver<List<TrainingPlanWithExercisesDatabase>>): Subscription {
        // Wraps the DAO's LiveData of plans with their exercises, so the observer receives
        // whatever the database currently holds, including data written by refreshTrainingPlans.
        return LiveDataSubscription(trainingPlansDAO.allTrainingPlansWithExercisesLiveData, observer)
    }

    /**
     * The observer may be null, in which case only the database side effects happen; the returned
     * subscription wraps the launched coroutine.
     */
    override fun refreshTrainingPlans(observer: UseCaseObserver<Unit>?): Subscription = CoroutineSubscription(coroutineScope.runWithCoroutine(observer) {
        val cacheStrategy = CacheStrategy(LOAD_TEMPLATES_CACHE_KEY)

        // When the cache entry is still valid the API is not called at all, but the observer still
        // gets Unit below.
        if (!cacheStrategy.isValid) {
            runAsyncAwait(networkInfoProvider, cacheStrategy) {

                val templatesDTO = advancedWorkoutApi.trainingPlans
                val converted = converter.convert(templatesDTO)

                val plans = converted.map { it.trainingPlan }

                val oldPlans = trainingPlansDAO.allTrainingPlansWithExercises
                // With an empty database, for example on first load, every plan keeps the isNew
                // value produced by the converter.
                if (oldPlans.isNotEmpty()) {
                    plans.forEach { newTemplate ->
                        val oldTemplate = oldPlans.firstOrNull { it.trainingPlan.code == newTemplate.code }

                        if (oldTemplate == null) {
                            // Plans not seen before are flagged as new only when assigned by a trainer
                            newTemplate.isNew = newTemplate.groupType == "assigned_by_trainer"
                        } else {
                            // A known code keeps its stored flag, so a refresh does not reset it:
                            // stored plan with isNew false plus a fetched plan with the same code
                            // stays false.
                            newTemplate.isNew = oldTemplate.trainingPlan.isNew
                        }
                    }
                }

                // Runs only after the isNew loop, because the stored objects are the same ones
                // that loop modified.
                trainingPlansDAO.replaceAllDataWith(plans)

                val planedExercises = ArrayList<PlanedExercise>()
                // Flattens every plan's exercises into one list; two plans with 3 and 2 exercises
                // give 5 rows.
                converted.forEach { planedExercises.addAll(it.planedExercises) }
                workoutExerciseDao.replaceTemplateExercisesWithNewData(planedExercises)
                converted
            }
        }

        // Reached both on a valid cache and after a successful refresh.
        observer?.onData(Unit)
    })

    override fun loadQuickExercise(
            observer: UseCaseObserver<AdvancedWorkoutsExercise>, library: String, exerciseCode: String, languageCode: String) {
        coroutineScope.runWithCoroutine(observer) {

            // The lookup uses only library and exercise code, so a stored exercise is returned
            // whatever languageCode was requested.
            val exerciseDb: AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus? = runAsyncAwait { workoutExerciseDao.getLibraryExerciseBy(library, exerciseCode) }

            if (exerciseDb != null) {
                // The user's custom attributes, when present, replace the exercise's default
                // values before conversion.
                val exercise = exerciseDb.substituteUsersCustomAttributesIfPresent().workout
                val uiModel = exerciseConverter.convert(exercise)

                observer.onData(uiModel)
            } else {
                val dtoExercise: ExerciseDTO = runAsyncAwait(networkInfoProvider) { advancedWorkoutApi.getExercise(library, exerciseCode, languageCode) }
                val dbExercise: AdvancedWorkoutsExerciseDatabase = workoutDatabaseConvert.convertExerciseDto(dtoExercise, library, library, "source")

                // Stored before emitting, so the next call for the same library and code is served
                // locally without the network.
                runAsyncAwait { workoutExerciseDao.insertOrUpdate(dbExercise) }
                val exercise = exerciseConverter.convert(dbExercise)
                observer.onData(exercise)
            }
        }
    }

    companion object {
        /**
         * Identifies the cache entry that decides whether refreshTrainingPlans calls the API.
         */
        const val LOAD_TEMPLATES_CACHE_KEY = "load_templates_cache_key"
    }
}
