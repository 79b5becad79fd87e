/*
 * Base for use cases that load companies for a locations screen. Subclasses implement getLocations
 * and can start a background refresh of the company data with updateLocationsAsync. That refresh
 * runs on the shared coroutineScope and uses a cache entry with a one-hour window. Results are
 * sorted with the layered comparator from getLocationsComparator. getSelectedLocationIdList throws
 * unless a subclass overrides it.
 */
package com.tortevo.mobile.locations.usecase

import android.location.Location
import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.comparator.AbstractCompanyComparator
import com.tortevo.mobile.core.model.comparator.AddressAlphabeticalComparator
import com.tortevo.mobile.core.model.comparator.FavoritesComparator
import com.tortevo.mobile.core.model.comparator.LocationComparator
import com.tortevo.mobile.core.task.UpdateCompaniesTask
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.locations.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import java.util.Comparator
import java.util.concurrent.TimeUnit
import javax.inject.Provider

abstract class BaseLocationsUseCase(
        protected val coroutineScope: CoroutineScope,
        protected val networkInfoProvider: Provider<NetworkInfo?>,
        private val applicationProvider: Provider<TortevoApplication>
) {
    abstract fun getLocations(observer: UseCaseObserver<List<Company>>)

    /**
     * The base version always throws, so only a subclass for the filter flow can return selected
     * ids.
     */
    @Throws(IllegalStateException::class)
    open fun getSelectedLocationIdList(): List<String> =
            throw IllegalStateException("Designed only for ${Flow.LOCATIONS_FOR_FIND_CLASS_FILTER}")

    /**
     * The network info and a cache strategy (LOCATION_UPD_CACHE_KEY, one hour = 3,600,000 ms) go
     * to runAsync. The returned Deferred lets a caller await the update or carry on without it.
     */
    protected fun updateLocationsAsync(): Deferred<Unit> =
            coroutineScope.runAsync(
                    networkInfoProvider,
                    CacheStrategy(LOCATION_UPD_CACHE_KEY, TimeUnit.HOURS.toMillis(1))
            ) {
                UpdateCompaniesTask(true).execute(applicationProvider.get())
            }

    /**
     * Comparators nest. Alphabetical by address is the base, a known location wraps it in
     * LocationComparator, and the class-list flow adds FavoritesComparator outermost. For example,
     * a null location with LOCATIONS_FOR_FIND_CLASS_LIST gives
     * FavoritesComparator(AddressAlphabeticalComparator()).
     */
    fun getLocationsComparator(flow: Flow, location: Location?): Comparator<Company> {
        var comparator: AbstractCompanyComparator = AddressAlphabeticalComparator()
        location?.let { comparator = LocationComparator(comparator, it) }
        return if (flow == Flow.LOCATIONS_FOR_FIND_CLASS_LIST) FavoritesComparator(comparator) else comparator
    }

    companion object {
        private const val LOCATION_UPD_CACHE_KEY = "locations_update_cache_key"
    }
}
