/*
 * Loads the companies named in FindClassFilterArgs and reports which of them are selected.
 * getLocations starts the shared refresh first, then reads the companies from the DAO. It waits on
 * the refresh only when that read comes back empty, reads again and passes the result to the
 * observer. Both methods throw IllegalStateException when args is null.
 */
package com.tortevo.mobile.locations.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.locations.FindClassFilterArgs
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

@ScreenScope
class LocationsForFindClassFiltersUseCase(
        coroutineScope: CoroutineScope,
        networkInfoProvider: Provider<NetworkInfo?>,
        applicationProvider: Provider<TortevoApplication>,
        private val args: FindClassFilterArgs?,
        private val companiesDao: CompaniesDao
) : BaseLocationsUseCase(coroutineScope, networkInfoProvider, applicationProvider) {

    override fun getLocations(observer: UseCaseObserver<List<Company>>) {
        coroutineScope.runWithCoroutine(observer) {
            if (args != null) {
                // The refresh starts before the first read so that it runs alongside it. When
                // local data is found, the refresh is never awaited.
                val updateLocationsRequest = updateLocationsAsync()
                val locations = runAsyncAwait {
                            companiesDao.getCompaniesByUuids(args.companiesIdList)
                                    .takeIf { it.isNotEmpty() }
                                    ?: run {
                                        // On an empty local result, this waits for the refresh and
                                        // then queries again. The second read may still be empty
                                        // and is delivered as it is.
                                        updateLocationsRequest.await()
                                        companiesDao.getCompaniesByUuids(args.companiesIdList)
                                    }
                        }
                observer.onData(locations)
            } else {
                throw IllegalStateException(EMPTY_ARGS_MSG)
            }
        }
    }

    /**
     * Uses selectedCompaniesIdList, a different list from the companiesIdList that getLocations
     * loads.
     */
    override fun getSelectedLocationIdList(): List<String> =
            args?.run { selectedCompaniesIdList } ?: throw IllegalStateException(EMPTY_ARGS_MSG)

    companion object {
        private const val EMPTY_ARGS_MSG = "Find Class Filter args must not be null"
    }
}
