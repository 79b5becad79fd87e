package com.tortevo.mobile.register.usecases

import java.util.Locale

/**
 * Implementations must keep localeCode in step whenever locale changes.
 */
interface ILocalisationUseCase {
    /** The locale the app shows its texts and dates in. */
    val locale: Locale

    /** The language code of [locale], as the backend takes it. */
    val localeCode: String
}
