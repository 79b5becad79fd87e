/*
 * Loads the class, then reads the ids of classes in the calendar, and only then draws, so every
 * redraw goes through showClass with the latest details and calendar flag. The enroll state is
 * worked out afresh from the server's allowed actions on each draw and on each enroll tap. A
 * booking or cancel answers with the changed class, which replaces the one held in details. A
 * calendar change reloads the calendar ids, and every answer goes through Observer.
 */
package com.tortevo.mobile.groupx.details.presenter

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.permissions.PermissionUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments
import com.tortevo.mobile.findaclass2.list.utils.isBooked
import com.tortevo.mobile.findaclass2.list.utils.isWaitListed
import com.tortevo.mobile.groupx.details.adapter.ClassDetailsAdapterArguments
import com.tortevo.mobile.groupx.details.adapter.ClassDetailsDataAdapter
import com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener
import com.tortevo.mobile.groupx.details.model.ClassDetailsArguments
import com.tortevo.mobile.groupx.details.model.EnrollState
import com.tortevo.mobile.groupx.details.navigation.IClassDetailsNavigation
import com.tortevo.mobile.groupx.details.plugin.ClassDetailsAnalyticsPlugin
import com.tortevo.mobile.groupx.details.usecase.IClassCalendarUseCase
import com.tortevo.mobile.groupx.details.usecase.IClassDetailsUseCase
import com.tortevo.mobile.groupx.details.view.ClassDetailsView
import com.tortevo.mobile.groupx.model.AvailableAction
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVideoPlayerInitializer

/** The class details screen: shows the class, books and cancels it, and keeps its calendar reminder. */
@ScreenScope
class ClassDetailsPresenter(
    private val arguments: ClassDetailsArguments,
    private val useCase: IClassDetailsUseCase,
    private val classCalendarUseCase: IClassCalendarUseCase,
    private val navigation: IClassDetailsNavigation,
    private val calendarPermissionsUseCase: PermissionUseCase,
    private val goToSettingsUseCase: ActivityResultUseCase<Void, Void>,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
    private val analyticsPlugin: ClassDetailsAnalyticsPlugin,
    private val userCredentials: UserCredentials?,
    private val adapter: ClassDetailsDataAdapter,
    private val videoInitializer: IVideoPlayerInitializer,
    private val systemUtils: ISystemUtils
) : BasePresenter<ClassDetailsView>(), IClassDetailsActionsListener {

    /**
     * Null until the first load answers, and handlers return early while it is null; once it is
     * set, each later load is forced.
     */
    private var details: ClassDetailsPresenterArguments? = null
    private var isClassPresentInCalendar = false
    /**
     * Once true, the preview image stays hidden on every later redraw.
     */
    private var isVideoShown = false

    /** Handles an answer of a use case: hides the progress when done, shows errors. */
    private inner class Observer<T>(private val onData: (T) -> Unit) : UseCaseObserver<T> {
        override fun onData(data: T) = onData.invoke(data)
        override fun onError(error: Throwable) = errorView.showError(error)
        override fun onFinished() = progressView.hideProgress()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Registered again each time the view is ready; on coming back from settings, the reminder
        // is added only if the permission is now granted.
        goToSettingsUseCase.retrieveResult { if (calendarPermissionsUseCase.isGranted()) addToCalendar() }
        // The first load may be served from cache; a later one, as when the member returns to the
        // screen, forces a fresh fetch.
        load(details != null)
    }

    private fun load(forceLoad: Boolean) {
        progressView.showProgress()
        useCase.loadClassDetails(arguments.clubUuid, arguments.classId, forceLoad, Observer { data ->
            details = data
            // The calendar check waits for the class, so the first draw has both the class and its
            // calendar flag.
            refreshCalendarState()
        })
    }

    private fun refreshCalendarState() {
        classCalendarUseCase.getAllClassesInCalendarIds(Observer { ids ->
            isClassPresentInCalendar = arguments.classId in ids
            showClass()
        })
    }

    private fun showClass() {
        val data = details ?: return
        val groupXClass = data.groupXClass ?: return
        val enrollState = getEnrollState(groupXClass)
        // For example, PURCHASE_AND_BOOK with no purchases gives true, so booking is not allowed;
        // with one purchase it gives false and booking is allowed.
        val isPurchaseRequired = enrollState in PURCHASE_STATES && data.purchases.isEmpty()
        adapter.data = ClassDetailsAdapterArguments(
            groupXClass, data.company, enrollState, isPurchaseRequired,
            isAddToClassAllowed = enrollState != EnrollState.UNDEFINED && !isPurchaseRequired,
            shouldShowPreviewImage = !isVideoShown,
            isClassPresentInCalendar = isClassPresentInCalendar
        )
    }

    /** What the member can do now, from the actions the server allows. */
    private fun getEnrollState(groupXClass: GroupXClass): EnrollState {
        // Without attendee info, no action is offered.
        val info = groupXClass.attendeeDetailsInfo ?: return EnrollState.UNDEFINED
        // List order is the priority: the first action the server allows picks the state. For
        // example, an unbooked class allowing both BOOK and ADD_TO_WAITLIST gives BOOK, and one
        // allowing only CALL_TO_BOOK gives CALL_TO_BOOK.
        val order = when {
            // Booked is tested before waitlisted, so a class reporting both offers only cancel
            // options.
            groupXClass.isBooked() -> listOf(AvailableAction.CANCEL_BOOKING to EnrollState.CANCEL, AvailableAction.CALL_TO_CANCEL to EnrollState.CALL_TO_CANCEL)
            groupXClass.isWaitListed() -> listOf(AvailableAction.REMOVE_FROM_WAITLIST to EnrollState.REMOVE_FROM_WAITLIST)
            else -> listOf(
                AvailableAction.BOOK_SPOT to EnrollState.BOOK_SPOT, AvailableAction.BOOK to EnrollState.BOOK,
                AvailableAction.BOOK_PURCHASE_NEEDED to EnrollState.PURCHASE_AND_BOOK, AvailableAction.ADD_TO_WAITLIST to EnrollState.ADD_TO_WAITLIST,
                AvailableAction.ADD_TO_WAITLIST_PURCHASE_NEEDED to EnrollState.PURCHASE_AND_WAITLIST,
                AvailableAction.CALL_TO_BOOK to EnrollState.CALL_TO_BOOK, AvailableAction.CALL_TO_WAITLIST to EnrollState.CALL_TO_WAITLIST
            )
        }
        return order.firstOrNull { info.containsAvailableAction(it.first) }?.second ?: EnrollState.UNDEFINED
    }

    override fun onEnrollButtonClicked() {
        val data = details ?: return
        val groupXClass = data.groupXClass ?: return
        // With no member uuid, the tap does nothing, not even tracking.
        val exerciserUuid = userCredentials?.uuid ?: return
        val state = getEnrollState(groupXClass)
        analyticsPlugin.trackAction(state.name)
        when {
            // Branch order matters: a purchase state that has purchases skips this branch and the
            // call branch, and is sent through addToClass below.
            state in PURCHASE_STATES && data.purchases.isEmpty() -> navigation.callClub(data.company)
            state in CALL_STATES -> navigation.callClub(data.company)
            state == EnrollState.CANCEL || state == EnrollState.REMOVE_FROM_WAITLIST -> {
                progressView.showProgress()
                useCase.removeFromClass(arguments.clubUuid, arguments.classId, exerciserUuid, Observer { showChangedClass(it) })
            }
            // Every other defined state, including BOOK_SPOT and the waitlist states, goes through
            // addToClass; UNDEFINED does nothing.
            state != EnrollState.UNDEFINED -> {
                progressView.showProgress()
                useCase.addToClass(arguments.clubUuid, arguments.classId, exerciserUuid, Observer { showChangedClass(it) })
            }
        }
    }

    private fun showChangedClass(groupXClass: GroupXClass?) {
        groupXClass ?: return
        // Only the class is swapped; the club, calendar data and purchases are kept, and the
        // calendar flag is not checked again.
        details = details?.copy(groupXClass = groupXClass)
        showClass()
    }

    override fun onAddToCalendarButtonClicked() {
        val groupXClass = details?.groupXClass ?: return
        // A tap on a class already in the calendar removes it, with no permission check.
        if (isClassPresentInCalendar) {
            classCalendarUseCase.removeFromCalendar(groupXClass, Observer { refreshCalendarState() })
            return
        }
        // Read before the request so it can be compared with the value after a refusal. Settings
        // open only when it was false both times; a refusal that leaves it true, or turns it true,
        // does nothing.
        val refusedBefore = calendarPermissionsUseCase.shouldShowRationale()
        calendarPermissionsUseCase.request { granted ->
            when {
                granted -> addToCalendar()
                !refusedBefore && !calendarPermissionsUseCase.shouldShowRationale() -> goToSettingsUseCase.startForResult(null)
            }
        }
    }

    private fun addToCalendar() {
        val groupXClass = details?.groupXClass ?: return
        analyticsPlugin.trackAction("Add to calendar")
        // Uses the time zone from the screen's arguments; the calendar ids are reloaded
        // afterwards.
        classCalendarUseCase.addToCalendar(groupXClass, arguments.timezone, Observer { refreshCalendarState() })
    }

    override fun onThumbnailPlayClicked() {
        val groupXClass = details?.groupXClass ?: return
        val videoUrl = groupXClass.details?.videoUrl ?: return
        // Set before the video shows, so any later redraw leaves the preview image out.
        isVideoShown = true
        view.showVideo()
        videoInitializer.initVideoPlayer(
            view.videoContainer,
            TortevoVideoPlayerArguments(videoUrl, groupXClass.details.imageUrl, groupXClass.brief.name, autoPlay = true),
            null, null
        )
    }

    override fun onCopyLiveStreamLink() {
        details?.groupXClass?.details?.liveStreamLink?.url?.let { view.copyToClipboard(it) }
    }

    override fun onClubSelected() = navigation.openClubOnMap(details?.company)

    /** The member's spot is changed or shown by the club. */
    override fun onDynamicLinkClicked() = navigation.callClub(details?.company)

    /**
     * Called by the activity so that the pending request made in onAddToCalendarButtonClicked gets
     * its answer.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) =
        calendarPermissionsUseCase.onRequestPermissionsResult(requestCode, grantResults)

    private companion object {
        // The enroll tap and showClass test against these sets; a call state always leads to
        // calling the club.
        val PURCHASE_STATES = setOf(EnrollState.PURCHASE_AND_BOOK, EnrollState.PURCHASE_AND_WAITLIST)
        val CALL_STATES = setOf(EnrollState.CALL_TO_BOOK, EnrollState.CALL_TO_CANCEL, EnrollState.CALL_TO_WAITLIST)
    }
}
