package com.tortevo.mobile.register.usecases

import java.util.Locale

interface ILocalisationUseCase {
    /** The locale the app shows its texts and dates in. */
    val locale: Locale
}
