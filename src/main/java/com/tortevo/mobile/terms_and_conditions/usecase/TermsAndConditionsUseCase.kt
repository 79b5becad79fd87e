/*
 * Records a user's acceptance of terms and conditions with the Egym API and keeps a cached Egym
 * user record in preferences. Network work runs through runWithCoroutine on the injected scope and
 * runAsyncAwait with the network info provider, and results reach callers through observer.onData.
 * The cached record is read and changed synchronously here.
 */
package com.tortevo.mobile.terms_and_conditions.usecase

import android.content.Context
import android.net.NetworkInfo

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.record_workout.client.EgymApi
import com.tortevo.mobile.register.task.UpdateNotificationPreferenceUseCase

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

class TermsAndConditionsUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo?>,
        private val egymApi: EgymApi,
        private val context: Context,
        private val updateNotificationPreferenceUseCase: UpdateNotificationPreferenceUseCase,
) : ITermsAndConditionsUseCase {
    /**
     * Leaves the cached record unchanged; setTermsAndConditionsAccepted updates it separately.
     */
    override fun processAgreement(observer: UseCaseObserver<Boolean>, isAllowNotifications: Boolean) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoProvider) {
                // Runs in order: the notification preference is sent only after the acceptance
                // call returns, then true is reported.
                egymApi.acceptTermsAndConditions()
                updateNotificationPreferenceUseCase.updateNotificationPreference(isAllowNotifications)
                observer.onData(true)
            }
        }
    }

    override fun isTermsAndConditionsAccepted(): Boolean? {
        val userInfo = PreferenceUtils.getEgymUserInfo(context)
        // Returns null when no record is cached, not false.
        return userInfo?.termsAccepted
    }

    override fun setTermsAndConditionsAccepted() {
        // With no cached record nothing is saved; otherwise copy keeps every other field.
        PreferenceUtils.getEgymUserInfo(context)?.let {
            val updatedUserInfo = it.copy(termsAccepted = true)
            PreferenceUtils.saveEgymUserInfo(context, updatedUserInfo)
        }
    }

    override fun getTermsAndConditionsAcceptanceStatus(observer: UseCaseObserver<EGymUserInfo>) {
        runWithCoroutine(coroutineScope, observer) {
            val egymUserInfo = runAsyncAwait(networkInfoProvider) {
                egymApi.getEgymUserInfo()
            }
            // Saved before notifying, so isTermsAndConditionsAccepted already reflects the server
            // value when the observer runs.
            PreferenceUtils.saveEgymUserInfo(context, egymUserInfo)
            observer.onData(egymUserInfo)
        }
    }
}
