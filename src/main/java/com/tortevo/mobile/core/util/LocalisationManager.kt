/*
 * Reports the device's default locale as the app's locale and posts its language code to the
 * backend. The constructor is private, so the one instance is reached through getInstance. The
 * locale is read on every access, so it follows system changes.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Locale

/** The app's one localisation manager. */
class LocalisationManager private constructor() : ILocalisationUseCase {

    override val locale: Locale get() = Locale.getDefault()

    override val localeCode: String get() = locale.language

    /** Tells the backend the signed-in user's locale, in the background. */
    fun sendLocaleInfo(context: Context) {
        // The code is read here, when the task is posted, so the task sends that value.
        val locale = localeCode
        TortevoApplication.getInstance().getTasksExecutor().postTask(object : Task<Unit>() {
            override fun run(context: Context) = ExerciserClient(context).sendLocale(locale)
        }, false)
    }

    companion object {
        private val instance = LocalisationManager()

        @JvmStatic
        fun getInstance(): LocalisationManager = instance
    }
}
