/*
 * Robolectric tests of the group-class details screen and its use cases: booking, the waitlist,
 * calendar reminders, stored versus fresh details, the booking-window texts and a refused
 * cancellation. putClass writes one class of club-1 under CLASS_PATH, starting an hour from now.
 * Each test instance puts the default bookable class, clears the class's cache key and signs
 * member-1 in; some tests then overwrite the class. open builds the details activity for club-1
 * and c1 in UTC. Tests click tb_enroll or add_reminder_button, and wait with awaitMain for each
 * button text before checking labels, backend requests, calendar rows or use-case output.
 */
package com.tortevo.mobile.groupx

import android.Manifest
import android.provider.CalendarContract
import android.widget.TextView
import calendar.CalendarProviderStandIn
import com.tortevo.mobile.R
import com.tortevo.mobile.TestObserver
import com.tortevo.mobile.awaitMain
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.DatabaseHelper
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.groupx.client.exception.GroupXClassModificationException
import com.tortevo.mobile.groupx.details.model.ClassDetailsArguments
import com.tortevo.mobile.groupx.details.presenter.ClassDetailsPresenterArguments
import com.tortevo.mobile.groupx.details.screen.ClassDetailsActivity
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.startBackend
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

const val CLASS_PATH = "groupx/clubs/club-1/classes/c1"

/** A class of club-1 in the stand-in, starting an hour from now; [details] is the JSON of its details. */
fun putClass(backend: backend.BackendStandIn, details: String = "{}", spotsLeft: Int = 3, action: String = "BOOK") {
    // The start is 3,600,000 ms (one hour) ahead, and the end below adds 2,700,000 ms (45
    // minutes).
    val start = System.currentTimeMillis() + 3_600_000
    // totalBooked is derived from spotsLeft against a capacity of 10, so the default 3 spots means
    // 7 booked. The single available action decides which enroll button is offered.
    backend.put(CLASS_PATH, """{"id": "c1", "brief": {"name": "Spinning", "startDateTime": $start, "endDateTime": ${start + 2_700_000},
        "spotsLeft": $spotsLeft, "maxCapacity": 10, "totalBooked": ${10 - spotsLeft}, "instructor": {"fullName": "Kim"}},
        "details": $details, "attendeeDetailsInfo": {"availableActions": ["$action"]}}""")
}

@RunWith(RobolectricTestRunner::class)
class ClassDetailsTest {
    private val app = RuntimeEnvironment.getApplication() as TortevoApplication
    private val backend = startBackend(app).also { putClass(it) }

    init {
        // This key belongs to class c1. Clearing it makes each test start without class details
        // cached by an earlier test.
        CacheStrategy.clearCacheByKey("loadGroupXClassc1")
        app.setLastUsedCredentials(UserCredentials("member-1"))
    }

    @After
    fun stop() = backend.stop()

    private fun open() = Robolectric.buildActivity(
        ClassDetailsActivity::class.java,
        ClassDetailsActivity.createIntent(app, ClassDetailsArguments("club-1", "c1", TimeZone.getTimeZone("UTC")))
    ).setup().get()

    private fun ClassDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theScreenShowsTheClassAndBooksAndCancelsIt() {
        val screen = open()
        // Waiting for the button label means the class has loaded before the other labels are
        // read.
        awaitMain { screen.text(R.id.tb_enroll) == "Book class" }
        assertEquals("Spinning", screen.text(R.id.class_name))
        assertEquals("Open for booking", screen.text(R.id.booking_status))
        assertEquals("3 spots left", screen.text(R.id.spots_left_label))
        assertEquals("Kim", screen.text(R.id.instructor_name))

        screen.findViewById<TextView>(R.id.tb_enroll).performClick()
        awaitMain { screen.text(R.id.tb_enroll) == "Cancel booking" }
        assertEquals("Booked", screen.text(R.id.booking_status))
        // Booking posts an empty body to the attendee path of the signed-in member.
        assertTrue(backend.received.contains("POST /$CLASS_PATH/attendees/member-1 {}"))
        // The lambda reloads the class through the use case and reads spotsLeft from its last
        // emission: 2 after booking, 3 again after cancelling.
        val mySchedule = { TestObserver<GroupXClass?>().also { app.component.classDetailsUseCase.get().loadClass("c1", "club-1", true, false, it) }.await().data.last()!!.brief.spotsLeft }
        assertEquals(2, mySchedule())

        screen.findViewById<TextView>(R.id.tb_enroll).performClick()
        awaitMain { screen.text(R.id.tb_enroll) == "Book class" }
        assertEquals("3 spots left", screen.text(R.id.spots_left_label))
        assertEquals(3, mySchedule())
    }

    @Test
    fun aFullClassPutsTheMemberOnItsWaitlistAndLetsThemLeaveIt() {
        // Zero spots with only the waitlist action, so the button offers to join the waitlist.
        putClass(backend, spotsLeft = 0, action = "ADD_TO_WAITLIST")
        val screen = open()
        awaitMain { screen.text(R.id.tb_enroll) == "Join waitlist" }
        screen.findViewById<TextView>(R.id.tb_enroll).performClick()
        awaitMain { screen.text(R.id.tb_enroll) == "Leave waitlist" }
        assertEquals("Your position on the waitlist: 1", screen.text(R.id.waitlist_desc))
        screen.findViewById<TextView>(R.id.tb_enroll).performClick()
        awaitMain { screen.text(R.id.tb_enroll) == "Join waitlist" }
    }

    @Test
    fun theReminderGoesIntoTheDeviceCalendarAndOutAgain() {
        // Registers the calendar provider under its authority and grants both calendar
        // permissions, so adding and removing a reminder can run.
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarProviderStandIn.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Counts the rows the provider returns for the events URI.
        val events = { app.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("title"), null, null, null)!!.use { it.count } }
        // Counts the rows in classes_for_feedback in the app's database.
        val feedbackRows = { DatabaseHelper.getInstance(app).readableDatabase.rawQuery("SELECT * FROM classes_for_feedback", null).use { it.count } }
        val screen = open()
        awaitMain { screen.text(R.id.add_reminder_button) == "Add reminder" }

        screen.findViewById<TextView>(R.id.add_reminder_button).performClick()
        awaitMain { screen.text(R.id.add_reminder_button) == "Remove reminder" }
        assertEquals(1, events())
        // Adding the reminder writes one calendar event and one feedback row.
        assertEquals(1, feedbackRows())
        val ids = TestObserver<List<String>>().also { app.component.classCalendarUseCase.get().getAllClassesInCalendarIds(it) }.await()
        // The calendar use case reports c1 as the only class with a calendar entry.
        assertEquals(listOf("c1"), ids.data.single())

        screen.findViewById<TextView>(R.id.add_reminder_button).performClick()
        awaitMain { screen.text(R.id.add_reminder_button) == "Add reminder" }
        // Removing the reminder deletes the event again.
        assertEquals(0, events())
    }

    @Test
    fun detailsComeFromTheDeviceFirstThenFromTheBackend() {
        val useCase = app.component.classDetailsUseCase.get()
        val first = TestObserver<ClassDetailsPresenterArguments>().also { useCase.loadClassDetails("club-1", "c1", false, it) }.await()
        // The first emission comes before any fetch and carries no class, because the cache key
        // was cleared. The second carries the class from the backend, tagged with club-1.
        assertNull(first.data[0].groupXClass)
        assertEquals("club-1", first.data[1].groupXClass!!.clubUuid)

        backend.put(CLASS_PATH, backend.get(CLASS_PATH)!!.replace("Spinning", "Yoga"))
        val cached = TestObserver<GroupXClass?>().also { useCase.loadClass("c1", "club-1", false, false, it) }.await()
        // With both flags false, both emissions keep the old name even though the backend now says
        // Yoga.
        assertEquals(listOf("Spinning", "Spinning"), cached.data.map { it!!.brief.name })
        val fresh = TestObserver<GroupXClass?>().also { useCase.loadClass("c1", "club-1", true, true, it) }.await()
        // With both flags true, the stored name comes first and the backend's new name follows.
        assertEquals(listOf("Spinning", "Yoga"), fresh.data.map { it!!.brief.name })
    }

    @Test
    fun aBookingWindowNotYetOpenAndALiveStreamLinkToComeAreExplained() {
        // Booking opens 600,000 ms (ten minutes) from now. The live-stream link is not yet
        // accessible and becomes accessible 5400 seconds before the start.
        putClass(backend, """{"bookingWindowStart": ${System.currentTimeMillis() + 600_000}, "liveStreamLink": {"metadata":
            {"isAccessible": false, "reason": "LINK_NOT_ACCESSIBLE_YET", "accessibleInSecondsBeforeStart": 5400}}}""", spotsLeft = 0)
        val screen = open()
        awaitMain { screen.text(R.id.booking_status) == "Booking not started" }
        assertTrue(screen.text(R.id.tv_explanation_cancellation_text).startsWith("Booking starts "))
        assertEquals("The link appears 1 hour before the start", screen.text(R.id.live_stream_link))
        // With zero spots and a window that is not yet open, the count still reads 0.
        assertEquals("0 spots left", screen.text(R.id.spots_left_label))
    }

    @Test
    fun aRefusedCancellationReachesTheObserverAsAModificationError() {
        val observer = TestObserver<GroupXClass>()
        // member-1 never booked this class. The backend's refusal must reach the observer as a
        // modification error carrying HTTP 409.
        app.component.classDetailsUseCase.get().removeFromClass("club-1", "c1", "member-1", observer)
        observer.await()
        assertEquals(409, (observer.error as GroupXClassModificationException).httpCode)
    }
}
