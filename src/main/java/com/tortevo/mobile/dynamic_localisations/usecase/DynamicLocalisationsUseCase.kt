/*
 * Fetches localised strings from the API and replaces the stored set in the DAO, then serves one
 * value by key or a list of values by key fragment from that store. The lookups read only the DAO,
 * so they return whatever the last successful loadStrings saved.
 */
package com.tortevo.mobile.dynamic_localisations.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.dynamic_localisations.client.DynamicLocalisationsApi
import com.tortevo.mobile.dynamic_localisations.data.DynamicLocalisationsDao
import com.tortevo.mobile.dynamic_localisations.model.DynamicLocalisation
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class DynamicLocalisationsUseCase(
        private val api: DynamicLocalisationsApi,
        private val dao: DynamicLocalisationsDao,
        private val networkInfoProvider: Provider<NetworkInfo>
) : IDynamicLocalisationsUseCase {

    companion object {
        private const val DYNAMIC_STRINGS_CACHE_KEY = "dynamic_strings_cache_key"
    }

    override suspend fun loadStrings() {
        // The cache key is paired with a one-hour window, which is 3,600,000 ms, and handed to
        // runAsyncAwait with the network info provider.
        val cacheStrategy = CacheStrategy(DYNAMIC_STRINGS_CACHE_KEY, TimeUnit.HOURS.toMillis(1))
        runAsyncAwait(networkInfoProvider, cacheStrategy) {
            val response = api.dynamicStrings
            // Clears before saving, so strings missing from the latest response are not kept.
            dao.clearAndSaveAll(response.localisations)
        }
    }

    override suspend fun getDynamicStringByKey(key: String) = runAsyncAwait {
        dao.getDynamicString(key)?.value
    }

    override suspend fun getDynamicStringsByKeyPart(keyPart: String) = runAsyncAwait {
        // Maps each matching entry to its value and drops the keys.
        dao.getDynamicStringsByIdPart(keyPart).map(DynamicLocalisation::value)
    }
}
