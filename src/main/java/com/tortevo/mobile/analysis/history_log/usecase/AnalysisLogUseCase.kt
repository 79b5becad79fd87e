/*
 * Loads three kinds of history log for a date range from AnalysisApi: strength measurements for
 * one exercise, cardio measurements and metabolic measurements. Each method launches a coroutine
 * with runWithCoroutine on the injected scope and builds a CacheStrategy key from a fixed prefix
 * plus the request arguments. It then runs the API call through runAsyncAwait with the network
 * info provider and that strategy, and hands the result to observer.onData. The cardio and
 * metabolic loads first turn their enum into the measure string the API expects. Each call returns
 * at once with a CoroutineSubscription wrapping its job, and the data reaches the observer later.
 */
package com.tortevo.mobile.analysis.history_log.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.overview.model.CardioType
import com.tortevo.mobile.analysis.overview.model.MetabolicType
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Holds no mutable state of its own, so each call builds a separate key and job and shares only
 * the api, the provider and the scope.
 */
@ScreenScope
class AnalysisLogUseCase(
        private val api: AnalysisApi,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val coroutineScope: CoroutineScope
) : IAnalysisLogUseCase {

    override fun loadHistoryMuscleLog(
            observer: UseCaseObserver<List<StrengthMeasurements>>,
            startDate: String, endDate: String, exerciseId: String): Subscription {
        val job = coroutineScope.runWithCoroutine(observer) {
            // The key joins prefix, exercise, start and end with no separator, so exerciseId "7",
            // startDate "s" and endDate "e" give "muscles_history_log_key_7se".
            val cacheStrategy = CacheStrategy("$MUSCLES_HISTORY_LOG_KEY$exerciseId$startDate$endDate")
            observer.onData(runAsyncAwait(
                    networkInfoProvider,
                    cacheStrategy,
                    block = {
                        val muscleLog = api.getMusclesHistoryLog(startDate, endDate, exerciseId)
                        if (!isActive) {
                            // The request may finish after the coroutine was cancelled, so the
                            // result is dropped by throwing instead of being returned to onData.
                            throw CancellationException()
                        }
                        muscleLog
                    }))
        }
        // The subscription wraps the launched job, and the observer receives data or errors on its
        // own later.
        return CoroutineSubscription(job)
    }

    override fun loadHistoryCardioLog(
            observer: UseCaseObserver<List<AnalysisLogMeasurement>>,
            startDate: String, endDate: String,
            cardioType: CardioType
    ): Subscription {
        val job =
                coroutineScope.runWithCoroutine(observer) {
                    // The enum's name, not the mapped measure string, goes into the key, so each
                    // CardioType value caches separately.
                    val cacheStrategy = CacheStrategy("$CARDIO_HISTORY_LOG_KEY${cardioType.name}$startDate$endDate")
                    observer.onData(runAsyncAwait(
                            networkInfoProvider,
                            cacheStrategy,
                            block = {
                                val measure = when (cardioType) {
                                    // Only RESTING_HEART_RATE and VO2MAX have their own measure,
                                    // and every other CardioType is requested as BLOOD_PRESSURE.
                                    CardioType.RESTING_HEART_RATE -> RESTING_HEART_RATE
                                    CardioType.VO2MAX -> VO2MAX
                                    else -> BLOOD_PRESSURE
                                }
                                val cardioLog = api.getCardioHistoryLog(startDate,
                                        endDate,
                                        measure)
                                if (!isActive) {
                                    // Same cancellation check as the muscle load, applied after
                                    // the cardio request returns.
                                    throw CancellationException()
                                }
                                cardioLog
                            }))
                }
        return CoroutineSubscription(job)
    }

    override fun loadHistoryMetabolicLog(
            observer: UseCaseObserver<List<AnalysisLogMeasurement>>,
            startDate: String, endDate: String,
            metabolicType: MetabolicType
    ): Subscription {
        val job =
                coroutineScope.runWithCoroutine(observer) {
                    val cacheStrategy = CacheStrategy("$METABOLIC_HISTORY_LOG_KEY${metabolicType.name}$startDate$endDate")
                    observer.onData(runAsyncAwait(
                            networkInfoProvider,
                            cacheStrategy,
                            block = {
                                val measure = when (metabolicType) {
                                    // WAIST_HIP_RATIO is requested as CIRCUMFERENCE, and any
                                    // MetabolicType other than the three listed is requested as
                                    // WEIGHT_KG.
                                    MetabolicType.WAIST_HIP_RATIO -> CIRCUMFERENCE
                                    MetabolicType.BMI -> BMI
                                    MetabolicType.BODY_FAT -> BODY_FAT_PERCENTS
                                    else -> WEIGHT_KG
                                }
                                val metabolicLog = api.getMetabolicHistoryLog(startDate,
                                        endDate,
                                        measure)
                                if (!isActive) {
                                    // Same cancellation check, so a result that arrives late is
                                    // not passed to onData.
                                    throw CancellationException()
                                }
                                metabolicLog
                            }))
                }
        return CoroutineSubscription(job)
    }

    /**
     * The measure strings are sent to the API as query values, and the *_KEY prefixes begin the
     * cache keys.
     */
    companion object {
        private const val BLOOD_PRESSURE = "BLOOD_PRESSURE"
        private const val BMI = "BMI"
        private const val BODY_FAT_PERCENTS = "BODY_FAT_PERCENTS"
        private const val CARDIO_HISTORY_LOG_KEY = "cardio_history_log_key_"
        private const val CIRCUMFERENCE = "CIRCUMFERENCE"
        private const val METABOLIC_HISTORY_LOG_KEY = "metabolic_history_log_key_"
        private const val MUSCLES_HISTORY_LOG_KEY = "muscles_history_log_key_"
        private const val RESTING_HEART_RATE = "RESTING_HEART_RATE"
        private const val VO2MAX = "VO2MAX"
        private const val WEIGHT_KG = "WEIGHT_KG"
    }
}
