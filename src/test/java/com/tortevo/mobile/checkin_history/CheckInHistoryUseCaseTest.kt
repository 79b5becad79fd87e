/*
 * Robolectric tests for the check-in history use case against a local backend that serves two
 * check-ins, each with a local time and a time zone. A sync through updateHistory stores them.
 * Range queries, the first check-in time and the total count are then read through observers that
 * keep emitting. The same use case posts report requests and splits the time since the first
 * check-in into weekly, monthly and yearly ranges. Those ranges need a sync first, because they
 * start from the stored first check-in.
 */
package com.tortevo.mobile.checkin_history

import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.checkin_history.client.dto.CheckInReportRequestDto
import com.tortevo.mobile.checkin_history.model.CheckIn
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.MONTHLY
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.WEEKLY
import com.tortevo.mobile.checkin_history.model.CheckInHistoryPeriodType.YEARLY
import com.tortevo.mobile.checkin_history.report.presenter.RangeInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.startBackend
import java.util.HashMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckInHistoryUseCaseTest {

    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    /**
     * The January check-in is in Berlin and the March one in New York, so reading them back
     * depends on each entry's own zone.
     */
    private val backend = startBackend(app).also {
        it.put("exerciser/checkins", """[{"date":"2021-01-04T10:00:00","timezone":"Europe/Berlin"},
            {"date":"2021-03-01T23:30:00","timezone":"America/New_York"}]""")
    }
    private val useCase = app.component.checkInHistoryUseCase.get()

    @After
    fun stop() = backend.stop()

    /**
     * Returns how many values the update's observer received, not how many check-ins were stored.
     */
    private fun sync() = TestObserver<Unit>().also { useCase.updateHistory("2021-12-31T00:00:00", it) }.await().data.size

    @Test
    fun historyIsSyncedWithLocalTimesAndReadByRangeAndLiveValues() {
        assertEquals(1, sync())
        assertEquals(2, sync())
        val january = TestObserver<List<CheckIn>>()
        // The range covers January in UTC, so only the Berlin check-in falls inside it.
        useCase.getHistoryRange("2021-01-01T00:00:00.000Z", "2021-01-31T23:59:59.999Z", january)
        val first = TestObserver<Long?>().also { useCase.getFirstCheckInMillis(it) }
        val count = TestObserver<Int>().also { useCase.getTotalCheckInsCount(it) }
        // The three observers emit independently on the main thread, so the test waits until each
        // has at least one value before reading the last one.
        awaitMain { january.data.isNotEmpty() && first.data.isNotEmpty() && count.data.isNotEmpty() }
        assertEquals(listOf("2021-01-04T11:00:00.000Z"), january.data.last().map { it.dateWithOffset })
        assertEquals(ISO8601DateFormatter.parse("2021-01-04T11:00:00Z").time, first.data.last())
        assertEquals(2, count.data.last())

        TestObserver<Unit>().also { useCase.requestReport(CheckInReportRequestDto("2021-01-01", "2021-02-01"), it) }.await()
        // The report request is sent as a POST whose JSON body holds the from and to dates.
        assertEquals("""POST /exerciser/checkins/report {"from":"2021-01-01","to":"2021-02-01"}""", backend.received.last())
    }

    @Test
    fun periodTabsCoverEachPeriodFromTheFirstCheckInToNowWithoutGaps() {
        sync()
        val ranges = TestObserver<HashMap<CheckInHistoryPeriodType, List<RangeInfo>>>()
            .also { useCase.getPeriodRanges(it) }.await().data.single()
        for (type in listOf(WEEKLY, MONTHLY, YEARLY)) {
            val list = ranges.getValue(type)
            // Each range starts 1 ms after the previous one ends, so the tabs leave no gap and no
            // overlap.
            list.zipWithNext { a, b -> assertEquals(a.end + 1, b.start) }
            // The last range of every type reaches the current time.
            assert(list.last().end >= System.currentTimeMillis())
        }
        assertEquals("Jan 2021", ranges.getValue(MONTHLY).first().label)
        // 4 January 2021 is a Monday, so its Sunday-based week runs from 3 to 9 January.
        assertEquals("3 – 9 Jan, 2021", ranges.getValue(WEEKLY).first().label)
        // The first yearly range starts at midnight UTC on 1 January of the first check-in's year.
        assertEquals(ISO8601DateFormatter.parse("2021-01-01T00:00:00Z").time, ranges.getValue(YEARLY).first().start)
    }
}
