/*
 * Loads a history log for a date range: muscle strength for one exercise, or the values of one
 * cardio or metabolic measure picked by enum. Each load returns a Subscription.
 */
package com.tortevo.mobile.analysis.history_log.usecase

import com.tortevo.mobile.analysis.client.dto.AnalysisLogMeasurement
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.overview.model.CardioType
import com.tortevo.mobile.analysis.overview.model.MetabolicType
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAnalysisLogUseCase {

    fun loadHistoryMuscleLog(observer: UseCaseObserver<List<StrengthMeasurements>>, startDate: String, endDate: String, exerciseId: String): Subscription

    /**
     * This takes a CardioType where AnalysisApi takes a measure string, so turning the enum into
     * that string is left to the implementation.
     */
    fun loadHistoryCardioLog(observer: UseCaseObserver<List<AnalysisLogMeasurement>>, startDate: String, endDate: String, cardioType: CardioType): Subscription

    fun loadHistoryMetabolicLog(
        observer: UseCaseObserver<List<AnalysisLogMeasurement>>, startDate: String, endDate: String, metabolicType: MetabolicType
    ): Subscription
}
