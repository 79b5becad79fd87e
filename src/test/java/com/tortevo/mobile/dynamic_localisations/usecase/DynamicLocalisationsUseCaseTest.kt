/*
 * Checks DynamicLocalisationsUseCase, built by hand from its client, its DAO and a network
 * provider. The provider reads the active network each time it is called. clearCache removes the
 * strings cache key before each test, so the first loadStrings always fetches. serve makes each
 * key's English and German values from the key itself, so the expected texts can be written from
 * the keys.
 */
package com.tortevo.mobile.dynamic_localisations.usecase

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.dynamic_localisations.client.DynamicLocalisationsClient
import com.tortevo.mobile.dynamic_localisations.data.DynamicLocalisationsDao
import com.tortevo.mobile.startBackend
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicLocalisationsUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend(context)
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val dao = DynamicLocalisationsDao(context)
    private val useCase = DynamicLocalisationsUseCase(
        DynamicLocalisationsClient(context), dao, Provider<NetworkInfo> { connectivity.activeNetworkInfo }
    )

    @Before
    fun clearCache() = CacheStrategy.clearCacheByKey("dynamic_strings_cache_key")

    @After
    fun stopBackend() = backend.stop()

    /**
     * For example, serve("a.one") serves {"localisations":[{"key":"a.one","value":{"en":"a.one
     * en","de":"a.one de"}}]}.
     */
    private fun serve(vararg keys: String) = backend.put(
        PATH, """{"localisations":[${keys.joinToString(",") { """{"key":"$it","value":{"en":"$it en","de":"$it de"}}""" }}]}"""
    )

    @Test
    fun refreshStoresTheStringsOnceAnHourAndReplacesTheOldSet() = runBlocking {
        serve("a.one", "a.two")
        useCase.loadStrings()
        // The second call finds the cache still fresh and does not fetch again, so only one GET is
        // recorded.
        useCase.loadStrings()
        assertEquals(1, backend.received.count { it.startsWith("GET /$PATH") })
        // An empty key part matches every stored key, which lists the whole stored set.
        assertEquals(listOf("a.one", "a.two"), dao.getDynamicStringsByIdPart("").map { it.key })

        serve("b.one")
        CacheStrategy.clearCacheByKey("dynamic_strings_cache_key")
        useCase.loadStrings()
        // After the cache is cleared and the backend serves a new set, only b.one remains: a load
        // replaces the stored strings rather than adding to them.
        assertEquals(listOf("b.one"), dao.getDynamicStringsByIdPart("").map { it.key })
    }

    @Test
    fun lookUpByKeyAndByKeyPart() = runBlocking {
        serve("dashboard.greeting_message.1", "dashboard.greeting_message.2", "dashboard.title")
        useCase.loadStrings()
        // A lookup by key returns the language-to-value map; a key that was never served gives
        // null.
        assertEquals("dashboard.title en", useCase.getDynamicStringByKey("dashboard.title")?.get("en"))
        assertNull(useCase.getDynamicStringByKey("missing"))
        assertEquals(
            listOf("dashboard.greeting_message.1 de", "dashboard.greeting_message.2 de"),
            useCase.getDynamicStringsByKeyPart("greeting_message").map { it["de"] }
        )
    }

    @Test
    fun localizedValueIsTheDeviceLanguageElseEnglish() {
        val german = context.createConfigurationContext(Configuration().apply { setLocale(Locale.GERMAN) })
        assertEquals("Hallo", mapOf("en" to "Hello", "de" to "Hallo").getLocalizedValue(german))
        // With no German entry, English is chosen even though French comes first in the map.
        assertEquals("Hello", mapOf("fr" to "Salut", "en" to "Hello").getLocalizedValue(german))
    }

    companion object {
        private const val PATH = "localisations/dynamic-strings"
    }
}
