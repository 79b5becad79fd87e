/*
 * Gets the user's activity level either from local storage or from the backend and passes it to a
 * UseCaseObserver, and reads the health benefit texts from resources. Both loads first call
 * onStarted when the observer is a BaseErrorObserver2, then run their work through
 * runWithCoroutine on the given scope. A backend result is stored before it is delivered.
 */
package com.tortevo.mobile.activity.activity_levels.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.ActivityApi
import com.tortevo.mobile.activity.client.dto.ActivityLevel
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ActivityLevelsUseCase(
    private val api: ActivityApi,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val activityLevelPref: IPreference<ActivityLevel>
) : IActivityLevelsUseCase {

    override fun getSavedUserActivityLevel(observer: UseCaseObserver<ActivityLevel?>) {
        (observer as? BaseErrorObserver2<*>)?.onStarted()
        coroutineScope.runWithCoroutine(observer) { observer.onData(activityLevelPref.get()) }
    }

    override fun getCurrentActivityLevel(observer: UseCaseObserver<ActivityLevel>) {
        (observer as? BaseErrorObserver2<*>)?.onStarted()
        coroutineScope.runWithCoroutine(observer) {
            // If the backend call throws, the lines after it do not run, so the stored level stays
            // as it was and onData is not called.
            val level = networkInfoProvider.runAsyncAwait { api.getActivityLevel() }
            activityLevelPref.set(level)
            observer.onData(level)
        }
    }

    /** Each level adds one benefit to those of the levels below it. */
    override fun getHealthBenefits(level: Int): List<String> =
        context.resources.getStringArray(R.array.activity_health_benefits).take(level)
}
