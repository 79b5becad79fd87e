/*
 * Supplies the policy update screen's texts and sends the acceptance. The feature may be null;
 * when present it gives the title, the description, whether closing is allowed and the version
 * sent to the server. Without it the app's own strings are used, the brand name fills the
 * description, and closing stays allowed, since close is hidden only when isMandatory is exactly
 * true.
 */
package com.tortevo.mobile.privacy.policy_update.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.PrivacyUpdateFeature
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigApi
import com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** The member accepts the privacy policy's new version, which [feature] announces. */
class PrivacyPolicyUpdateUseCase(
    private val privacyConfigApi: PrivacyConfigApi,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val coroutineScope: CoroutineScope,
    private val feature: PrivacyUpdateFeature?,
    private val featuresRepository: IFeaturesRepository,
    private val brandConfig: IBrandConfig,
    private val context: Context
) {

    /** The feature's texts, else the app's own naming the brand; a mandatory update has no close button. */
    val viewModel: PrivacyPolicyUpdateViewModel
        get() = PrivacyPolicyUpdateViewModel(
            feature?.title() ?: context.getString(R.string.privacy_policy_update_title),
            feature?.description ?: context.getString(R.string.privacy_policy_update_description_S, brandConfig.brandName()),
            confirmButtonVisible = true,
            closeButtonVisible = feature?.isMandatory != true
        )

    /**
     * With no feature, the version sent is null.
     */
    fun updatePrivacyPolicy(observer: UseCaseObserver<Boolean>) {
        coroutineScope.runWithCoroutine(observer) {
            // onData runs only after this request returns, and it always reports true.
            runAsyncAwait(networkInfoProvider) { privacyConfigApi.acceptPrivacyPolicy(feature?.policyVersion) }
            observer.onData(true)
        }
    }
}
