package com.tortevo.mobile.register.usecases

interface ILocalisationUseCase {
    /** The language code of the app's locale, as the backend takes it ("en", "de", ...). */
    fun getLocaleCode(): String
}
