package com.tortevo.mobile.core

import android.app.Application
import com.tortevo.mobile.ApplicationComponent
import com.tortevo.mobile.ApplicationModule
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.task.TasksExecutor
import com.tortevo.mobile.core.usecases.AppStateListener
import com.tortevo.mobile.core.usecases.IAppLevelDataUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** The app: it builds the object graph and keeps the signed-in user's credentials. */
class TortevoApplication : Application(), IAuthorizationUseCase, IAppLevelDataUseCase, HasAndroidInjector {

    lateinit var component: ApplicationComponent
        private set

    private val tasksExecutor = TasksExecutor(this)
    /**
     * Lazy, so the preference is made on first use, after the Application has its base context.
     * Field initialisation runs before that context is attached.
     */
    private val credentials by lazy { Preference<UserCredentials>(this, "user_credentials") }

    override fun onCreate() {
        super.onCreate()
        // Set before the component is built, so anything the component's construction runs can
        // already call getInstance.
        instance = this
        component = ApplicationComponent(ApplicationModule(this, AppStateListener()))
    }

    override fun androidInjector(): AndroidInjector<Any> = component.androidInjector

    fun getTasksExecutor(): TasksExecutor = tasksExecutor

    /** The signed-in user, or null when nobody is signed in. */
    fun getLastUsedCredentials(): UserCredentials? = credentials.get()

    override fun setLastUsedCredentials(userCredentials: UserCredentials?) {
        credentials.set(userCredentials)
    }

    /** Drops the stored time zone of the user's home club, which a change of home club makes stale. */
    fun clearUserHomeclubTimezone() {
        // The same file the Preference class uses. apply writes it in the background.
        getSharedPreferences(Preference.FILE_NAME, MODE_PRIVATE).edit().remove(USER_HOMECLUB_TIMEZONE).apply()
    }

    /** Fetches the signed-in user's profile and the dashboard's features and brand description, and stores them. */
    override fun updateUserProfileAndDashboardStats() {
        // The steps run in order, so a failed profile call skips saving features and the brand
        // task.
        component.coroutineScope.get().runWithCoroutine {
            runAsyncAwait(component.networkInfo) {
                component.userProfileRepository.get().saveProfile(component.exerciserApi.get().getProfile())
                // An empty feature list is not saved, so the features stored before stay as they
                // were.
                component.configApi.get().features.takeIf { it.isNotEmpty() }?.let(component.featuresRepository.get()::save)
                BrandDynamicFeatureTask().execute(this@TortevoApplication)
            }
        }
    }

    companion object {
        const val USER_HOMECLUB_TIMEZONE = "user_homeclub_timezone"

        /**
         * Set in onCreate. Calling getInstance before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: TortevoApplication

        @JvmStatic
        fun getInstance(): TortevoApplication = instance
    }
}
