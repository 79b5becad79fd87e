package com.tortevo.mobile.core.util

import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Locale

/** The app's one localisation manager. */
class LocalisationManager private constructor() : ILocalisationUseCase {

    override val locale: Locale get() = Locale.getDefault()

    override val localeCode: String get() = locale.language

    companion object {
        private val instance = LocalisationManager()

        @JvmStatic
        fun getInstance(): LocalisationManager = instance
    }
}
