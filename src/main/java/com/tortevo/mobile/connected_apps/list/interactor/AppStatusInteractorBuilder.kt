/*
 * Collects the list screen's launch options (features, an app filter, whether it was opened from a
 * challenge, and the challenge's name) alongside the fixed dependencies given to the constructor.
 * build() then passes all of them to one AppStatusInteractor. Each setter returns the builder, so
 * calls can be chained. An option that is never set keeps its default: no features, no filter,
 * false and null. Each build() reads the current values, so a later setter changes only
 * interactors built after it.
 */
package com.tortevo.mobile.connected_apps.list.interactor

import android.net.NetworkInfo
import com.tortevo.mobile.account_linking.model.ConnectedService
import com.tortevo.mobile.connected_apps.model.ConnectableApp
import com.tortevo.mobile.connected_apps.shealth.usecases.ISHealthConnectionUseCase
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.workouts.client.WorkoutApi
import javax.inject.Provider

/** Builds an [AppStatusInteractor] from the app's parts and what the screen that shows the list was opened with. */
class AppStatusInteractorBuilder(
    private val cache: IPreference<List<ConnectableApp>>,
    private val oldCache: IPreference<List<ConnectedService>>,
    private val api: WorkoutApi,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val sHealthConnectionUseCase: ISHealthConnectionUseCase,
    private val brandConfig: IBrandConfig
) {
    private var features: List<Feature> = emptyList()
    private var appsFilter: List<String>? = null
    private var openedFromChallenges = false
    private var challengeName: String? = null

    fun features(features: List<Feature>) = apply { this.features = features }

    fun appsFilter(appsFilter: List<String>?) = apply { this.appsFilter = appsFilter }

    fun openedFromChallenges(openedFromChallenges: Boolean) = apply { this.openedFromChallenges = openedFromChallenges }

    fun challengeName(challengeName: String?) = apply { this.challengeName = challengeName }

    /**
     * Arguments are positional, so this order must match AppStatusInteractor's constructor:
     * features first, the injected parts next, the screen options last.
     */
    fun build() = AppStatusInteractor(
        features, cache, oldCache, api, networkInfoProvider, sHealthConnectionUseCase, brandConfig,
        appsFilter, openedFromChallenges, challengeName
    )
}
