/*
 * Sends a member's personal-trainer request to the backend from a coroutine in the given scope.
 * requestTrainer wraps the feature's id and the message in RequestTrainerParams. It runs the API
 * call through runAsyncAwait with the network-info provider and hands the Boolean it returns
 * straight to the observer.
 */
package com.tortevo.mobile.request_trainer.usecase

import android.content.Context
import android.net.NetworkInfo
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.model.features.model.IRequestTrainerFeature
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.request_trainer.model.RequestTrainerParams
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class RequestTrainerUseCase(
    private val feature: IRequestTrainerFeature,
    private val exerciserApi: ExerciserApi,
    private val scope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val context: Context
) {

    /** Sends the request to the club; the observer hears whether the backend took it. */
    fun requestTrainer(message: String, observer: UseCaseObserver<Boolean>) {
        scope.runWithCoroutine(observer) {
            observer.onData(runAsyncAwait(networkInfoProvider) {
                // feature.id() is read at each call, so every request carries the feature's
                // current id.
                exerciserApi.requestTrainer(RequestTrainerParams(feature.id(), message))
            })
        }
    }
}
