/*
 * Keeps a local store of check-in history in step with the server and builds the weekly, monthly
 * and yearly ranges used to browse it. updateHistory reads the latest stored check-in and fetches
 * everything after it. It computes each record's local-time string and inserts the batch through
 * the dao, then signals the observer. The read methods wrap dao LiveData in subscriptions.
 * getPeriodRanges walks from the first check-in to the current time once per period type. All
 * calendar math and label formatting share one UTC zone and the localisation locale.
 */
package com.tortevo.mobile.checkin_history.usecase

import android.content.Context
import android.net.NetworkInfo
import androidx.lifecycle.Transformations
import com.tortevo.mobile.checkin_history.client.CheckInHistoryApi
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.db.CheckInHistoryDao
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.MONTHLY
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.WEEKLY
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.YEARLY
import com.tortevo.mobile.checkin_history.report.presenter.RangeInfo
import com.tortevo.mobile.checkin_history.utils.getEndOfPeriodMillis
import com.tortevo.mobile.checkin_history.utils.getStartOfPeriodMillis
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.DateTimeUseCase.FormattingType
import com.tortevo.mobile.core.util.DateTimeUseCase.FormattingType.DATE_DAY
import com.tortevo.mobile.core.util.DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY
import com.tortevo.mobile.core.util.DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_YEAR
import com.tortevo.mobile.core.util.DateTimeUseCase.FormattingType.DATE_MONTH_SHORT
import com.tortevo.mobile.core.util.DateTimeUseCase.FormattingType.DATE_YEAR
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class CheckInHistoryUseCase(val coroutineScope: CoroutineScope,
                            val networkInfoProvider: Provider<NetworkInfo?>,
                            val api: CheckInHistoryApi,
                            val dao: CheckInHistoryDao,
                            val systemUtils: ISystemUtils,
                            val dateTimeUseCase: IDateTimeUseCase,
                            val localisationUseCase: ILocalisationUseCase,
                            val context: Context) : ICheckInHistoryUseCase {

    /**
     * Stored local times already include each check-in's offset, so reading them in UTC gives back
     * that wall-clock time without applying the device zone a second time.
     */
    private val timeZoneUtc = TimeZone.getTimeZone("UTC")

    override fun updateHistory(endDate: String, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            // When the store is empty, fromDate is null and is passed to the api as is.
            val fromDate = runAsyncAwait { dao.getLatestUtcCheckIn() }?.date
            // The observer only gets this early signal when cached history exists, so it can show
            // it while the fetch runs; it then receives onData a second time once new records are
            // stored.
            if (fromDate != null) {
                observer.onData(Unit)
            }
            runAsyncAwait(networkInfoProvider) {
                val historyFromServer = api.getCheckInHistory(fromDate, endDate)

                // server dates are UTC; store each check-in's local time shifted by its own timezone
                historyFromServer.forEach {
                    // Appending Z makes the server's zone-less string parse as UTC.
                    val serverDateMillis = ISO8601DateFormatter.parse("${it.date}Z").time
                    val timezone = TimeZone.getTimeZone(it.timezone)
                    // getOffset is taken at the check-in instant, so daylight saving in effect
                    // then is included; a check-in at 10:00 UTC in a zone two hours ahead is
                    // stored as 12:00.
                    val theLocalDate = serverDateMillis + timezone.getOffset(serverDateMillis)
                    it.dateWithOffset = ISO8601DateFormatter.format(theLocalDate)
                }
                // Insertion happens only after every record has its dateWithOffset set.
                dao.insert(historyFromServer)
            }

            observer.onData(Unit)
        }
    }

    override fun getHistoryRange(from: String, to: String, observer: UseCaseObserver<List<CheckIn>>): Subscription {
        val checkInsLiveData = dao.getCheckInsBetween(from, to)
        return LiveDataSubscription(checkInsLiveData, observer)
    }

    override fun getPeriodRanges(observer: UseCaseObserver<HashMap<CheckInHistoryPeriodType, List<RangeInfo>>>) {
        coroutineScope.runWithCoroutine(observer) {
            val firstCheckIn = runAsyncAwait { dao.getFirstCheckIn() }
            val currentTime = systemUtils.currentTime()
            // With no check-ins the walk starts at the current time, which still yields one range
            // per period type.
            val firstCheckInTime = firstCheckIn?.run { ISO8601DateFormatter.parse(dateWithOffset).time } ?: currentTime

            // The three jobs run concurrently; each getRanges call creates its own Calendar, so
            // they share no mutable state.
            val weeklyRangesJob = coroutineScope.runAsync { getRanges(WEEKLY, firstCheckInTime, currentTime) }
            val monthlyRangesJob = coroutineScope.runAsync { getRanges(MONTHLY, firstCheckInTime, currentTime) }
            val yearlyRangesJob = coroutineScope.runAsync { getRanges(YEARLY, firstCheckInTime, currentTime) }

            // A job that yields null contributes an empty list, so all three keys are always
            // present in the result.
            val ranges = hashMapOf(
                    WEEKLY to (weeklyRangesJob.await() ?: emptyList()),
                    MONTHLY to (monthlyRangesJob.await() ?: emptyList()),
                    YEARLY to (yearlyRangesJob.await() ?: emptyList()))
            observer.onData(ranges)
        }
    }

    internal fun getRanges(periodType: CheckInHistoryPeriodType, firstCheckInTime: Long, currentTime: Long): List<RangeInfo> {
        val calendar = Calendar.getInstance(timeZoneUtc, localisationUseCase.locale)
        calendar.timeInMillis = firstCheckInTime

        val ranges = mutableListOf<RangeInfo>()
        // The do-while adds at least one range even when firstCheckInTime is not before
        // currentTime.
        do {
            val start = calendar.getStartOfPeriodMillis(periodType)
            val end = calendar.getEndOfPeriodMillis(periodType)

            val label = when (periodType) {
                WEEKLY -> getWeeklyLabel(start, end)
                MONTHLY -> getMonthlyLabel(end)
                YEARLY -> getYearlyLabel(end)
            }
            ranges.add(RangeInfo(start, end, label))
            // Adding one millisecond to the calendar's current time is the only advance in this
            // loop; the next start and end are computed from that moved instant, and the walk
            // stops once it reaches currentTime.
            calendar.timeInMillis += 1

        } while (calendar.timeInMillis < currentTime)

        return ranges
    }

    /**
     * Months are compared in the UTC calendar. A week inside one month names the month once after
     * both days, while a week spanning two months shows each full date. The year always comes from
     * the end, so a week crossing into a new year is labelled with the later year.
     */
    private fun getWeeklyLabel(start: Long, end: Long): String {
        val calendar = Calendar.getInstance(timeZoneUtc, localisationUseCase.locale)
        calendar.timeInMillis = start
        val startMonth = calendar.get(Calendar.MONTH)

        calendar.timeInMillis = end
        val endMonth = calendar.get(Calendar.MONTH)

        return (if (startMonth == endMonth) {
            "${formatDate(start, DATE_DAY)} – ${formatDate(end, DATE_DAY)} ${formatDate(end, DATE_MONTH_SHORT)}"
        } else {
            "${formatDate(start, DATE_MEDIUM_WITH_DAY)} – ${formatDate(end, DATE_MEDIUM_WITH_DAY)}"
        }) + ", ${formatDate(end, DATE_YEAR)}"
    }

    private fun getMonthlyLabel(end: Long): String {
        return formatDate(end, DATE_MEDIUM_WITH_YEAR)
    }

    private fun getYearlyLabel(end: Long): String {
        return formatDate(end, DATE_YEAR)
    }

    /**
     * Formatting uses the same UTC zone and locale as the calendars, so labels match the computed
     * range boundaries.
     */
    private fun formatDate(millis: Long, format: FormattingType): String {
        val date = Date(millis)
        return dateTimeUseCase.formatDate(date, timeZoneUtc, format, localisationUseCase.locale)
    }

    override fun requestReport(args: CheckInReportRequestDto, observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            // onData is sent only after the report request call has returned.
            runAsyncAwait(networkInfoProvider) { api.requestCheckInReport(args) }
            observer.onData(Unit)
        }
    }

    override fun getFirstCheckInMillis(observer: UseCaseObserver<Long?>): Subscription {
        // The stored local-time string is parsed to millis; when there are no check-ins the value
        // stays null rather than failing.
        val transformedLiveData = Transformations.map(dao.getFirstCheckInLocalTime()) {
            it?.let { ISO8601DateFormatter.parse(it).time }
        }!!
        return LiveDataSubscription(transformedLiveData, observer)
    }

    override fun getTotalCheckInsCount(observer: UseCaseObserver<Int>): Subscription {
        return LiveDataSubscription(dao.getTotalCheckInsCount(), observer)
    }
}
