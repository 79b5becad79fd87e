/*
 * Loads class schedules, either for the user's home club or for a set of clubs chosen by a filter,
 * and hands them to a UseCaseObserver. Both public methods run their work through runWithCoroutine
 * on the injected scope, and move blocking calls into runAsyncAwait. The single-schedule path
 * reads ScheduleDAO first and runs LoadScheduleTask to refresh. The list path fetches each club
 * through ScheduleApi under a per-club cache key, then fills clubName from CompaniesDao. In both
 * paths a 404 becomes a null schedule instead of an error.
 */
package com.tortevo.mobile.findaclass2.start.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.IRxLocationUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.findaclass.client.ScheduleApi
import com.tortevo.mobile.findaclass.dao.ScheduleDAO
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass.task.LoadScheduleTask
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.filter.model.LocationFilterCategory
import com.tortevo.mobile.findaclass2.list.usecases.FindAClass2ListUseCase
import java.net.HttpURLConnection
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class ClassScheduleUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val app: TortevoApplication,
    private val scheduleApi: ScheduleApi,
    private val companiesDao: CompaniesDao,
    private val userLocationUseCase: IRxLocationUseCase,
    userCredentials: UserCredentials?
) : IClassScheduleUseCase {

    /**
     * Without credentials this is an empty string, and home-club loads are then made with that
     * empty uuid.
     */
    private val homeClubUuid = userCredentials?.homeClubUuid ?: ""

    override fun loadSchedule(observer: UseCaseObserver<Schedule?>) =
        coroutineScope.runWithCoroutine(observer) {
            val scheduleForHomeClub = runAsyncAwait (networkInfoProvider) {
                ScheduleDAO(app).getScheduleForClub(homeClubUuid)
            }

            // A stored schedule is sent at once, before the refresh. After LoadScheduleTask
            // finishes, this method makes no second onData call.
            if (scheduleForHomeClub != null)
            {
                observer.onData(scheduleForHomeClub)

                runAsyncAwait (networkInfoProvider) {
                    LoadScheduleTask(homeClubUuid).execute(app)
                    return@runAsyncAwait
                }
            }
            else
            {
                // With nothing stored, the task runs first and the DAO is read afterwards. A 404
                // sends null to the observer, and any other TortevoException leaves the
                // runWithCoroutine block.
                val schedule = try
                {
                    runAsyncAwait (networkInfoProvider) {
                        LoadScheduleTask(homeClubUuid).execute(app)
                        return@runAsyncAwait ScheduleDAO(app).getScheduleForClub(homeClubUuid)
                    }
                }
                catch (ex: TortevoException)
                {
                    if (ex.httpCode == HttpURLConnection.HTTP_NOT_FOUND)
                    {
                        null
                    }
                    else
                    {
                        throw ex
                    }
                }

                observer.onData(schedule)
            }
        }

    override fun loadSchedules(filterSettings: FilterSettings, observer: UseCaseObserver<List<Schedule>>) =
        coroutineScope.runWithCoroutine(observer) {
            // Clubs that answered 404 come back as null and are dropped here.
            val schedules = loadSchedules(filterSettings)
                    .filterNotNull()

            // An empty result is sent without querying companiesDao.
            if (schedules.isEmpty())
            {
                observer.onData(schedules)
                return@runWithCoroutine
            }

            val companies = runAsyncAwait {
                companiesDao.getAll()
            }
            // map is used only for its side effect. Each schedule gets the name of the company
            // whose uuid equals its clubUuid, or "" when no company matches.
            runAsyncAwait {
                schedules.map { s ->
                    s.clubName = companies.firstOrNull { c -> c.uuid == s.clubUuid }?.name ?: ""
                }
            }

            observer.onData(schedules)
        }

    /**
     * Returns one entry per selected club, in the order of that club list, with null for each club
     * that answered 404.
     */
    private suspend fun loadSchedules(filterSettings: FilterSettings): List<Schedule?>
    {
        return when(filterSettings.locationFilter)
        {
            LocationFilterCategory.HOME ->
            {
                // Always a one-element list, even when the entry is null.
                listOf(loadScheduleForClubAsync(homeClubUuid).await())
            }
            LocationFilterCategory.FAVORITE ->
            {
                val clubUuids = runAsyncAwait {
                    return@runAsyncAwait companiesDao.getFavoriteCompanies().map { it.uuid }
                }
                // The first map starts every fetch before the second map awaits them in order, so
                // requests to different clubs can overlap.
                clubUuids.map { loadScheduleForClubAsync(it) }.map { it.await() }.toList()
            }
            LocationFilterCategory.NEARBY ->
            {
                val clubUuids = runAsyncAwait {
                    val location = userLocationUseCase.getLocation().blockingFirst(null)
                    return@runAsyncAwait companiesDao.getAll()
                        .filter {
                            // clubs without a known distance are skipped
                            val distance = it.address?.helper()?.getDistanceTo(location) ?: -1f
                            // A missing address gives -1, which fails the check. The bound is
                            // inclusive, so a club exactly NEARBY_RADIUS away is kept.
                            return@filter distance >= 0 && distance <= FindAClass2ListUseCase.NEARBY_RADIUS
                        }
                        .map { it.uuid }
                }
                clubUuids.map { loadScheduleForClubAsync(it) }.map { it.await() }.toList()
            }
            LocationFilterCategory.CUSTOM ->
            {
                // Uses the ids from the filter as given, with no DAO lookup.
                filterSettings.companyIds.map { loadScheduleForClubAsync(it) }.map { it.await() }.toList()
            }
        }
    }

    /**
     * The inner runAsync is cached under KEY_CLASS_SCHEDULE, "_" and the uuid. For club "x" the
     * key is "KEY_CLASS_SCHEDULE_ALL_COMPANIES_x".
     */
    private fun loadScheduleForClubAsync(clubUuid: String): Deferred<Schedule?> = coroutineScope.runAsync {
        return@runAsync runAsync (networkInfoProvider, CacheStrategy(KEY_CLASS_SCHEDULE + "_" + clubUuid)) {
            try
            {
                return@runAsync scheduleApi.getSchedule(clubUuid).apply {
                    // Fills in a missing clubUuid so that the clubName lookup in loadSchedules can
                    // match the schedule to a company.
                    if (this.clubUuid.isNullOrEmpty())
                    {
                        this.clubUuid = clubUuid
                    }
                }
            }
            catch (ex: TortevoException)
            {
                // A 404 maps to null, which the public loadSchedules later filters out. Other
                // errors are rethrown.
                if (ex.httpCode == HttpURLConnection.HTTP_NOT_FOUND)
                {
                    return@runAsync null
                }
                throw ex
            }
        }.await()
    }

    companion object {
        const val KEY_CLASS_SCHEDULE = "KEY_CLASS_SCHEDULE_ALL_COMPANIES"
    }
}
