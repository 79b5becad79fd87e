/*
 * Builds the consent texts for the locked-feature screen and sends the member's consent. The
 * mirror option shows only when the brand requires it and the preference does not already hold
 * true. A mirror consent that was sent is remembered in that preference, so view models built
 * afterwards hide the option.
 */
package com.tortevo.mobile.privacy.locked.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.R
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IPrivacyUseCase
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigApi
import com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** A locked feature opens once the member consents to the processing of their data (and to the eGym mirror's terms where the brand asks for them). */
class PrivacyLockedUseCase(
    private val privacyConfigApi: PrivacyConfigApi,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val coroutineScope: CoroutineScope,
    private val privacyUseCase: IPrivacyUseCase,
    private val mirrorPrivacyAccepted: IPreference<Boolean>,
    private val brandConfig: IBrandConfig,
    private val context: Context
) {

    /**
     * Computed on each read, so it reflects the preference as it stands at that moment.
     */
    val viewModel: PrivacyLockedVM
        get() = PrivacyLockedVM(
            context.getString(R.string.privacy_locked_gdpr_consent_S, brandConfig.brandName()), true,
            context.getString(R.string.privacy_accept_mirror), privacyUseCase.isMirrorRequiredByBrand && mirrorPrivacyAccepted.get() != true,
            context.getString(R.string.privacy_locked_consent_revoke), true
        )

    fun unlockFeature(featureId: String, mirrorAccepted: Boolean, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            // The preference write and onData below run only after this request returns.
            runAsyncAwait(networkInfoProvider) { privacyConfigApi.acceptPrivacyConsents(featureId, mirrorAccepted) }
            // Only set to true after the server call; nothing here sets it back to false.
            if (mirrorAccepted) mirrorPrivacyAccepted.set(true)
            observer.onData(Unit)
        }
    }
}
