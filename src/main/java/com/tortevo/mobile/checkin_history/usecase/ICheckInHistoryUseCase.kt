/*
 * Exposes the check-in history to screens through UseCaseObservers. It can update the history up
 * to an end date, deliver check-ins in a date range, build period ranges for each period type,
 * request a report, and give the first check-in time and the total count. The calls that return a
 * Subscription hand the caller a handle to keep.
 */
package com.tortevo.mobile.checkin_history.usecase

import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.report.presenter.RangeInfo
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.util.HashMap

interface ICheckInHistoryUseCase {
    fun updateHistory(endDate: String, observer: UseCaseObserver<Unit>)
    fun getHistoryRange(from: String, to: String, observer: UseCaseObserver<List<CheckIn>>): Subscription
    fun getPeriodRanges(observer: UseCaseObserver<HashMap<CheckInHistoryPeriodType, List<RangeInfo>>>)
    fun requestReport(args: CheckInReportRequestDto, observer: UseCaseObserver<Unit>)
    fun getFirstCheckInMillis(observer: UseCaseObserver<Long?>): Subscription
    fun getTotalCheckInsCount(observer: UseCaseObserver<Int>): Subscription
}
