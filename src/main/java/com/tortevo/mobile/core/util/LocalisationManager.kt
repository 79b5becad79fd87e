package com.tortevo.mobile.core.util

import com.tortevo.mobile.register.usecases.ILocalisationUseCase

/** The app's one localisation manager. */
class LocalisationManager private constructor() : ILocalisationUseCase {

    companion object {
        private val instance = LocalisationManager()

        @JvmStatic
        fun getInstance(): LocalisationManager = instance
    }
}
