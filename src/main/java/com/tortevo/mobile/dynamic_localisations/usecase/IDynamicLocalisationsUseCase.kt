package com.tortevo.mobile.dynamic_localisations.usecase

/**
 * Every member suspends, so it must be called from a coroutine. Texts are maps from language code
 * to text.
 */
interface IDynamicLocalisationsUseCase {
    /** Replaces the stored strings with the backend's, at most once an hour. */
    suspend fun loadStrings()

    /** The texts by language code stored under [key], or null. */
    suspend fun getDynamicStringByKey(key: String): Map<String, String>?

    /** The texts by language code of every string whose key contains [keyPart]. */
    suspend fun getDynamicStringsByKeyPart(keyPart: String): List<Map<String, String>>
}
