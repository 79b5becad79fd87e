package com.tortevo.mobile.core.usecases

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Keeps the last result of a backend call under [key] for [lifetime] ms, so that a call made
 * again within that time returns it without asking the server; [forceLoad] asks anyway.
 */
class CacheStrategy @JvmOverloads constructor(
    val key: String,
    val lifetime: Long = DEFAULT_LIFETIME,
    val forceLoad: Boolean = false
) {
    private class Entry(val value: Any?, val time: Long)

    val isValid: Boolean
        get() = !forceLoad && entries[key]?.let { System.currentTimeMillis() - it.time < lifetime } == true

    internal val cachedValue: Any?
        get() = entries[key]?.value

    internal fun store(value: Any?) {
        entries[key] = Entry(value, System.currentTimeMillis())
    }

    companion object {
        val DEFAULT_LIFETIME = TimeUnit.MINUTES.toMillis(5)
        /**
         * Shared by all instances, so strategies with the same key share one entry, whatever their
         * lifetimes.
         */
        private val entries = ConcurrentHashMap<String, Entry>()

        @JvmStatic
        fun clearCacheByKey(key: String) {
            entries.remove(key)
        }
    }
}

/** True when [strategy] holds no fresh result (or is forced), so the backend must be asked. */
fun shouldUpdateCache(strategy: CacheStrategy): Boolean = !strategy.isValid
