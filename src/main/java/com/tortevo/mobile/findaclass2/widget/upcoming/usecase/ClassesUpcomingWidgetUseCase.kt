/*
 * Gives the upcoming-classes widget a live list of classes read from the local database and
 * reloads that database from the network. subscribeClassesUpdates builds a
 * ClassesAccordingFiltersLiveData whose lambda turns the filter settings into a classes query for
 * the chosen location category (nearby, favourite, home or custom clubs) and passes it to the
 * observer through a LiveDataSubscription. refreshClasses resolves the club ids for the saved
 * category, starts one cached load task per club, adds up the counts they return and stores the
 * settings. On a first launch an empty favourite result falls back to nearby, and an empty nearby
 * result falls back to home.
 */
package com.tortevo.mobile.findaclass2.widget.upcoming.usecase

import android.net.NetworkInfo
import androidx.lifecycle.LiveData
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.switchMap
import com.tortevo.mobile.core.extensions.toLiveData
import com.tortevo.mobile.core.extensions.zip
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.IRxLocationUseCase
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.findaclass2.filter.getOrDefault
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.filter.model.getActivityIds
import com.tortevo.mobile.findaclass2.filter.model.getInstructorIds
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.list.task.LoadCanonicalClassesTask
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import com.tortevo.mobile.inject.scopes.ScreenScope
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * The same coroutineScope runs each refresh and every per-club load started by
 * loadClassesForClubAsync; userCredentials and feature may be null.
 */
@ScreenScope
class ClassesUpcomingWidgetUseCase(
    private val coroutineScope: CoroutineScope,
    private val userCredentials: UserCredentials?,
    private val systemUtils: ISystemUtils,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val classesDao: ClassesDao,
    private val companiesDao: CompaniesDao,
    private val filtersPreference: IPreference<FilterSettings>,
    private val feature: IFindAClass2Feature?,
    private val userLocationUseCase: IRxLocationUseCase,
    private val appProvider: Provider<TortevoApplication>
) : IClassesTabWidgetUseCase {

    override fun subscribeClassesUpdates(observer: UseCaseObserver<List<CanonicalClass>>): Subscription {
        val data = ClassesAccordingFiltersLiveData(feature, filtersPreference) { settings ->
            val now = systemUtils.currentTime()
            // The live query looks one year ahead, while refreshClasses only loads 14 days; with
            // now = 0, future = 31,536,000,000 ms.
            val future = now + TimeUnit.DAYS.toMillis(365)
            // Runs again with a fresh now each time the wrapper calls the lambda with new
            // settings, so the window moves forward on every filter change.
            when (settings.locationFilter) {
                LocationFilterCategory.NEARBY -> getClassesLiveDataForNearbyLocations(settings, now, future)
                LocationFilterCategory.FAVORITE -> getClassesLiveDataForFavouriteLocations(settings, now, future)
                LocationFilterCategory.HOME -> getClassesLiveDataForHomeLocation(settings, now, future)
                LocationFilterCategory.CUSTOM -> getClassesLiveDataForCustomLocations(settings, now, future)
            }
        }
        return LiveDataSubscription(data, observer)
    }

    private fun getClassesLiveDataForCustomLocations(settings: FilterSettings, now: Long, future: Long): LiveData<List<CanonicalClass>> {
        // The same now value is passed both as the window start and as the sixth argument.
        return classesDao.getForClubsLiveData(settings.companyIds, settings.getActivityIds(), settings.getInstructorIds(), now, future,
            now, settings.isAllSessionsFilter)
    }

    private fun getClassesLiveDataForHomeLocation(settings: FilterSettings, now: Long, future: Long): LiveData<List<CanonicalClass>> {
        val uuid = userCredentials?.homeClubUuid
        // With no credentials or no home club the list still holds one element, an empty string,
        // so the query never gets an empty id list.
        val companiesDatabaseIds = listOf(uuid ?: "")
        return classesDao.getForClubsLiveData(companiesDatabaseIds, settings.getActivityIds(), settings.getInstructorIds(), now, future,
            now, settings.isAllSessionsFilter)
    }

    private fun getClassesLiveDataForFavouriteLocations(settings: FilterSettings, now: Long, future: Long): LiveData<List<CanonicalClass>> {
        // switchMap reruns the classes query each time the favourite set changes and drops the
        // query built for the old set.
        return companiesDao.getFavoriteCompaniesLiveData().switchMap { favorites ->
            val favoritesIds = favorites.map { it.uuid }
            classesDao.getForClubsLiveData(favoritesIds, settings.getActivityIds(), settings.getInstructorIds(), now, future,
                now, settings.isAllSessionsFilter)
        }
    }

    private fun getClassesLiveDataForNearbyLocations(settings: FilterSettings, now: Long, future: Long): LiveData<List<CanonicalClass>> {
        // LATEST keeps only the newest fix if locations arrive faster than LiveData takes them.
        val location = userLocationUseCase.location
                .toFlowable(BackpressureStrategy.LATEST)
                .toLiveData()
        return zip(location, companiesDao.getAllLiveData()) { location, companies ->
            val companiesByDistance = companies.filter {
                // Companies with no address or no helper get -1, which is outside the closed range
                // and so left out; a distance of exactly 10000 is kept.
                val distance = it.address?.helper()?.getDistanceTo(location) ?: -1f
                distance in 0f..10000f
            }
            companiesByDistance.map { it.uuid }
        }.switchMap {
            classesDao.getForClubsLiveData(it, settings.getActivityIds(), settings.getInstructorIds(), now, future,
                now, settings.isAllSessionsFilter)
        }
    }

    /**
     * Reports through the observer how many classes were loaded across all clubs in the chosen
     * category.
     */
    override fun refreshClasses(observer: UseCaseObserver<Int>) {
        runWithCoroutine(coroutineScope, observer) {
            // Must be read before getOrDefault, which fills in a default, so that first launch
            // means no filter has been saved yet.
            val isFirstLaunch = filtersPreference.get() == null
            val settings = filtersPreference.getOrDefault(feature)
            val now = systemUtils.currentTime()
            // A 14-day load window: now + 1,209,600,000 ms.
            val future = TimeUnit.DAYS.toMillis(14) + now
            val data = loadClassesAccordingSettings(settings, isFirstLaunch, now, future)
            observer.onData(data)
        }
    }

    /**
     * Recursion goes at most FAVORITE to NEARBY to HOME, and HOME never recurses, so there are at
     * most three levels; isFirstLaunch is passed unchanged down the chain.
     */
    internal suspend fun loadClassesAccordingSettings(
        filterSettings: FilterSettings,
        isFirstLaunch: Boolean,
        startTime: Long,
        endTime: Long
    ): Int {
        return when (filterSettings.locationFilter) {
            LocationFilterCategory.FAVORITE -> {
                val favoritesIds = runAsyncAwait {
                    companiesDao.getFavoriteCompanies().map { it.uuid }
                }
                // Every load is started before any await, so the clubs load at the same time;
                // results are awaited in list order and null counts count as 0.
                val counts = favoritesIds.map {
                    loadClassesForClubAsync(it, startTime, endTime)
                }
                // The fallback's count is returned. The NEARBY attempt saves its own settings only
                // if it finds classes or stops falling back.
                counts.map { it.await().orZero() }.sum().let {
                    // No favourite classes on first launch: try nearby clubs instead
                    if (it == 0 && isFirstLaunch) {
                        val updatedFilter = filterSettings.copy(locationFilter = LocationFilterCategory.NEARBY)
                        loadClassesAccordingSettings(updatedFilter, isFirstLaunch, startTime, endTime)
                    } else {
                        filtersPreference.set(filterSettings)
                        it
                    }
                }
            }
            LocationFilterCategory.NEARBY -> {
                val nearbyIds = runAsyncAwait {
                    // Blocks the runAsyncAwait block until the location stream gives its first
                    // value.
                    val location = userLocationUseCase.location.blockingFirst(null)
                    companiesDao.getAll()
                            .filter {
                                val distance = it.address?.helper()?.getDistanceTo(location) ?: -1f
                                distance in 0f..10000f
                            }
                            .map {
                                it.uuid
                            }
                }
                val counts = nearbyIds.map {
                    loadClassesForClubAsync(it, startTime, endTime)
                }
                counts.map { it.await().orZero() }.sum().let {
                    // No nearby classes on first launch: fall back to the home club
                    if (it == 0 && isFirstLaunch) {
                        val updatedFilter = filterSettings.copy(locationFilter = LocationFilterCategory.HOME)
                        loadClassesAccordingSettings(updatedFilter, isFirstLaunch, startTime, endTime)
                    } else {
                        // Reached when classes were found or this is not a first launch, so NEARBY
                        // becomes the saved category.
                        filtersPreference.set(filterSettings)
                        it
                    }
                }
            }
            LocationFilterCategory.HOME -> {
                val homeId = userCredentials?.homeClubUuid ?: ""
                // HOME has no fallback: the settings are saved even when the task returns null,
                // and null is reported as 0.
                loadClassesForClubAsync(homeId, startTime, endTime).await().also {
                    filtersPreference.set(filterSettings)
                }.orZero()
            }
            // CUSTOM writes nothing back to filtersPreference; it only sums the counts of the
            // listed companies.
            LocationFilterCategory.CUSTOM -> {
                filterSettings.companyIds.map { companyId ->
                    loadClassesForClubAsync(companyId, startTime, endTime)
                }.map {
                    it.await().orZero()
                }.sum()
            }
        }
    }

    private fun loadClassesForClubAsync(clubUuid: String, startUtc: Long, endUtc: Long): Deferred<Int?> {
        // The cache key includes the club uuid, so each club's load is cached on its own and loads
        // for different clubs do not share an entry.
        return coroutineScope.runAsync(networkInfoProvider, CacheStrategy("KEY_TASK_CLASSES_" + clubUuid)) {
            val task = LoadCanonicalClassesTask(clubUuid, startUtc, endUtc)
            // The task runs with the application from appProvider, and its data is read only after
            // execute returns.
            task.execute(appProvider.get())
            task.data
        }
    }
}
