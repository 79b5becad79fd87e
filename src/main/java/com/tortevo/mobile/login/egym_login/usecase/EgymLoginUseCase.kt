/*
 * Signs in inside the given coroutine scope. It first checks that the brand allows eGym sign-in,
 * then runs a LoginTask off the main thread with the club id and tenant from the login arguments.
 * After that it refreshes the profile and dashboard stats and hands the task's credentials to the
 * observer.
 */
package com.tortevo.mobile.login.egym_login.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.task.LoginTask
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Signs in with an eGym account, for brands whose identity provider is eGym; then fetches the user's data. */
class EgymLoginUseCase(
    private val context: Context,
    private val loginArguments: BaseLoginArguments,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val app: TortevoApplication,
    private val featuresRepository: IFeaturesRepository,
    private val brandConfig: IBrandConfig
) {
    fun login(email: String, password: String, observer: UseCaseObserver<UserCredentials>) {
        coroutineScope.runWithCoroutine(observer) {
            // When the brand has eGym sign-in turned off, this throws IllegalStateException before
            // any network call is made.
            check(brandConfig.isEgymIDPEnabled) { "eGym sign-in is not enabled for ${brandConfig.brandName()}" }
            // With no tenant in the arguments, e.g. BaseLoginArguments(), the sign-in is sent with
            // tenant "egym".
            val task = LoginTask(email, password, loginArguments.npClubId, loginArguments.tenant ?: EGYM_TENANT)
            // LoginTask.run stores the answered credentials as the last used ones, so the refresh
            // below runs for the new user.
            runAsyncAwait(networkInfoProvider) { task.execute(context) }
            app.updateUserProfileAndDashboardStats()
            // The !! throws NullPointerException if the task finished without data.
            observer.onData(task.data!!)
        }
    }

    companion object {
        const val EGYM_TENANT = "egym"
    }
}
