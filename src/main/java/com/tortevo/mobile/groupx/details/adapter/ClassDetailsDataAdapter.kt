/*
 * Turns a group class, its company, enroll state and screen flags into a ClassDetailsViewModel of
 * display strings, colors and visibility flags for the class details screen. getViewModel is the
 * only entry point. It first works out a CancelationStatus by comparing the booking and
 * cancellation windows with the system clock, and that status then drives the cancellation text,
 * the enroll button label and the brief info block. Timestamps are formatted in the timezone from
 * the screen arguments, and texts come from Android resources through the injected context. The
 * adapter keeps no mutable fields, so each result depends only on its input, those arguments and
 * the current time.
 */
package com.tortevo.mobile.groupx.details.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.model.features.IFindAClassFeature
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.UrlUtils
import com.tortevo.mobile.findaclass2.list.utils.isBooked
import com.tortevo.mobile.findaclass2.list.utils.isWaitListed
import com.tortevo.mobile.groupx.details.model.ClassDetailsArguments
import com.tortevo.mobile.groupx.details.model.EnrollState
import com.tortevo.mobile.groupx.details.view.ClassDetailsView
import com.tortevo.mobile.groupx.details.viewmodel.BriefInfoViewModel
import com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel
import com.tortevo.mobile.groupx.model.AvailableAction
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.groupx.model.ProductAvailability
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.Date
import java.util.TimeZone

/**
 * Adapts the class data to the UI-viewmodel
 */
@ScreenScope
class ClassDetailsDataAdapter(
    view: ClassDetailsView,
    private val context: Context,
    private val dateTimeUseCase: IDateTimeUseCase,
    private val systemUtils: ISystemUtils,
    private val arguments: ClassDetailsArguments,
    private val feature: IFindAClassFeature?,
    private val feature2: IFindAClass2Feature?
) : Adapter<ClassDetailsAdapterArguments, ClassDetailsViewModel>(view) {

    /**
     * The cancellation status is computed once and reused for the explanation text, the button
     * label and the brief info. An empty explanation means NONE, and the flags below test that
     * emptiness: the button is enabled when adding is allowed or any explanation exists, it is
     * hidden only when an explanation exists and the enroll state is UNDEFINED, and the whole
     * buttons container is hidden only when link, sessions and explanation are all empty and
     * adding is not allowed.
     */
    override fun getViewModel(data: ClassDetailsAdapterArguments): ClassDetailsViewModel {
        val classBrief = data.groupXClass.brief
        val actionLinkText = getDynamicLinkText(data.groupXClass)
        val sessionsText = getSessionsText(data.groupXClass)
        val cancelationStatus = getCancellationExplanation(data.groupXClass)
        // Window values go through orZero and are passed to Date as epoch milliseconds. They are
        // formatted with the day in the screen's timezone, not the device's.
        val cancelationExplanation = when (cancelationStatus) {
            CancelationStatus.BOOKING_NOT_STARTED -> {
                val startDate = dateTimeUseCase.formatTimeDate(Date(data.groupXClass.details?.bookingWindowStart.orZero().toLong()), arguments.timezone, DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY)
                context.getString(R.string.class_booking_starts_at_S, startDate)
            }
            CancelationStatus.BOOKING_CLOSED -> {
                val endDate = dateTimeUseCase.formatTimeDate(Date(data.groupXClass.details?.bookingWindowEnd.orZero().toLong()), arguments.timezone, DateTimeUseCase.FormattingType.DATE_MEDIUM_WITH_DAY)
                context.getString(R.string.booking_was_closed_at_S, endDate)
            }
            CancelationStatus.CANCELATION_CLOSED -> {
                context.getString(R.string.too_late_to_cancel_booking)
            }
            CancelationStatus.NONE -> ""
        }
        val liveDataInfo = getLiveStream(data.groupXClass)
        return ClassDetailsViewModel(
            className = classBrief.name,
            classDate = getDateText(classBrief.startDateTime.orZero().toLong(), arguments.timezone),
            classTime = getTimeText(classBrief.startDateTime.orZero().toLong(), classBrief.endDateTime.orZero().toLong(), arguments.timezone),
            instructorTitle = context.getString(if (arguments.isPersonal) R.string.trainer else R.string.instructor),
            instructorName = classBrief.instructor?.fullName.orEmpty(),
            sessionsText = sessionsText,
            locationName = getLocationName(data.groupXClass, data.company).orEmpty(),
            locationVisible = feature2?.let { !it.isLocationHidden } ?: true, // default value is "enabled"
            classDescription = data.groupXClass.details?.description.orEmpty(),
            cancellationPolicy = cancelationExplanation,
            dynamicLinkText = actionLinkText,
            enrollButtonText = getEnrollButtonText(data.enrollState, data.isPurchaseRequired, cancelationStatus),
            isEnrollButtonEnabled = data.isAddToClassAllowed || cancelationExplanation.isNotEmpty(),
            buttonsContainerHidden = actionLinkText.isEmpty() && !data.isAddToClassAllowed && sessionsText.isEmpty() && cancelationExplanation.isEmpty(),
            enrollButtonColorScheme = getEnrollButtonColorScheme(data.enrollState, data.isPurchaseRequired),
            isEnrollButtonVisible = cancelationExplanation.isEmpty() || data.enrollState != EnrollState.UNDEFINED,
            classImageUrl = if (data.shouldShowPreviewImage) {
                // With the preview enabled, the class image URL is used only if UrlUtils accepts
                // it for a web view. Without the preview, the URL is empty and the default image
                // resource is 0.
                if (UrlUtils.isWebViewUrlValid(data.groupXClass.details?.imageUrl)) {
                    data.groupXClass.details?.imageUrl
                } else {
                    // URL is invalid, return default image
                    TortevoUrl.getFeatureImage("findAClass2")
                }
            } else {
                ""
            },
            defaultClassImgRes = if (data.shouldShowPreviewImage) R.drawable.class_details_default_img else 0,
            showPlayButton = data.shouldShowPreviewImage && data.groupXClass.details?.imageUrl.isNullOrEmpty().not() && data.groupXClass.details?.videoUrl.isNullOrEmpty().not(),
            calendarReminderText = context.getString(if (data.isClassPresentInCalendar) R.string.remove_reminder else R.string.add_reminder),
            liveStream = liveDataInfo?.text,
            briefInfoViewModel = getBriefInfoViewModel(data.groupXClass, cancelationStatus),
            copyLinkVisible = liveDataInfo?.isUrl ?: false
        )
    }

    /**
     * Joins the weekday and the medium date with a comma, both formatted from the same instant in
     * the given timezone.
     */
    private fun getDateText(startDateTime: Long, timeZone: TimeZone): String {
        val date = Date(startDateTime)
        return "${dateTimeUseCase.formatDate(date, timeZone, DateTimeUseCase.FormattingType.DAY_OF_WEEK)}, ${dateTimeUseCase.formatDate(date, timeZone, DateTimeUseCase.FormattingType.DATE_MEDIUM)}"
    }

    /**
     * Produces "start - end ABBR". The zone abbreviation is taken at the start instant, so a class
     * that crosses a daylight-saving change shows the start's abbreviation.
     */
    private fun getTimeText(startDateTime: Long, endDateTime: Long, timeZone: TimeZone): String {
        val startDate = Date(startDateTime)
        val endDate = Date(endDateTime)
        return "${dateTimeUseCase.formatTime(context, startDate, timeZone)} - ${dateTimeUseCase.formatTime(context, endDate, timeZone)} ${dateTimeUseCase.getTimeZoneAbbreviation(timeZone, startDate)}"
    }

    /**
     * A booked user sees no sessions text at all. Otherwise the text follows the attendee's
     * product availability, and a missing or other value gives an empty string.
     */
    private fun getSessionsText(groupXClass: GroupXClass): String {
        val isBooked = groupXClass.isBooked()
        if (isBooked) {
            return ""
        }
        return when (groupXClass.attendeeDetailsInfo?.productAvailability) {
            ProductAvailability.HAS_PRODUCT -> context.getString(R.string.paid_sessions_available)
            ProductAvailability.LACK_OF_PRODUCT -> context.getString(R.string.no_paid_sessions_available)
            else -> ""
        }
    }

    /**
     * Combines the company name and the room description. For example, "Gym" and "Studio A" give
     * "Gym (Studio A)". Only a room gives the room, only a company gives the company, and neither
     * gives "". A missing company or details just counts as an empty part.
     */
    private fun getLocationName(groupXClass: GroupXClass, company: Company?): String? {
        var location = company?.name
        val room = groupXClass.details?.room?.description

        location = when {
            location.isNullOrEmpty().not() && room.isNullOrEmpty().not() -> String.format("%s (%s)", location, room)
            location.isNullOrEmpty() -> if (room.isNullOrEmpty().not()) {
                room
            } else {
                ""
            }
            else -> location
        }
        return location
    }

    /**
     * Checks run in order and the first match wins. A window value of 0, including a missing one,
     * is treated as unset and its check is skipped. The two booking checks apply only to users who
     * are not booked, and the cancellation check only to booked users. Example: bookingWindowStart
     * 1000, current time 500, not booked gives BOOKING_NOT_STARTED. A class without details always
     * yields NONE.
     */
    private fun getCancellationExplanation(groupXClass: GroupXClass): CancelationStatus {
        groupXClass.details?.run {
            val bookingStart = bookingWindowStart.orZero().toLong()
            val bookingEnd = bookingWindowEnd.orZero().toLong()
            val cancellationEnd = cancellationWindow.orZero().toLong()
            val currentTime = systemUtils.currentTime()
            val isBooked = groupXClass.isBooked()
            return when {
                bookingStart != 0L && currentTime < bookingStart && !isBooked -> CancelationStatus.BOOKING_NOT_STARTED
                bookingEnd != 0L && currentTime > bookingEnd && !isBooked -> CancelationStatus.BOOKING_CLOSED
                cancellationEnd != 0L && currentTime > cancellationEnd && isBooked -> CancelationStatus.CANCELATION_CLOSED
                else -> CancelationStatus.NONE
            }
        }
        return CancelationStatus.NONE
    }

    /**
     * The when picks the first matching branch in this order: booked, waitlisted, booking closed,
     * booking not started, capacity unknown, spots left, then fully booked. Branches that set no
     * colors keep the gray defaults. statusVisible also controls the spots row, so whenever no
     * status is shown, no spots are shown either.
     */
    private fun getBriefInfoViewModel(groupXClass: GroupXClass, cancelationStatus: CancelationStatus): BriefInfoViewModel {
        val spotsLeft = groupXClass.brief.spotsLeft.orZero().toInt()
        var spotsInfoText = ""
        var statusTextColor = ContextCompat.getColor(context, R.color.dark_gray_2)
        var statusBackgroundColor = ContextCompat.getColor(context, R.color.background_gray)
        var statusVisible = false
        var waitlistPositionText: String? = null
        val isBooked = groupXClass.isBooked()

        when {
            isBooked -> {
                spotsInfoText = context.getString(R.string.booked)
                statusTextColor = ContextCompat.getColor(context, android.R.color.white)
                statusBackgroundColor = ContextCompat.getColor(context, R.color.success)
                statusVisible = true
            }
            groupXClass.isWaitListed() -> {
                spotsInfoText = context.getString(R.string.waitlisted)
                statusTextColor = ContextCompat.getColor(context, android.R.color.white)
                statusBackgroundColor = ContextCompat.getColor(context, R.color.warning)
                statusVisible = true
                // waitlist positions have any meaning only if current user is waitlisted
                if (groupXClass.attendeeDetailsInfo?.waitlistPosition.orZero() > 0) {
                    waitlistPositionText = context.getString(R.string.your_position_in_waitlist_D, groupXClass.attendeeDetailsInfo?.waitlistPosition.orZero())
                }
            }
            cancelationStatus == CancelationStatus.BOOKING_CLOSED -> {
                spotsInfoText = context.getString(R.string.booking_closed)
                statusVisible = true
            }
            cancelationStatus == CancelationStatus.BOOKING_NOT_STARTED -> {
                spotsInfoText = context.getString(R.string.booking_not_started)
                statusVisible = true
            }
            // Taking this branch leaves statusVisible false and the text empty, which hides both
            // the status and the spots count.
            groupXClass.brief.maxCapacity.orZero() == 0 || groupXClass.brief.totalBooked == null -> {
                // features that don't support capacity quorum and spots booked count -> no spots info will be displayed.
            }
            spotsLeft > 0 -> {
                spotsInfoText = context.getString(R.string.open_booking)
                statusTextColor = BrandingColorFactory.getMainDynamicColor(context)
                statusBackgroundColor = BrandingColorFactory.getMainLightColor(context)
                statusVisible = true
            }
            else -> {
                spotsInfoText = context.getString(R.string.fully_booked)
                statusVisible = true
                // For a full class, the waitlist line shows how many people are already
                // waitlisted. It appears only when the attendee has a waitlist-related action.
                if (isWaitlistEnabled(groupXClass)) {
                    waitlistPositionText = context.getString(R.string.already_in_waitlist_D, groupXClass.brief.waitlistBooked.orZero())
                }
            }
        }

        // Thresholds on spots left: 5 gives success, 2 gives warning, and 0 or less gives dark
        // gray.
        val spotsColor = ContextCompat.getColor(context, when {
            spotsLeft > 3 -> R.color.success
            spotsLeft > 0 -> R.color.warning
            else -> R.color.dark_gray_2
        })
        val price = getPrice(groupXClass)

        // Price is visible only when the feature is present, ignoreFeeBasedFlag() returns false,
        // and a price text exists; a null feature hides it. The plural spots text is chosen and
        // filled with the same spotsLeft count.
        return BriefInfoViewModel(
            bookingStatusText = spotsInfoText,
            bookingStatusTextColor = statusTextColor,
            bookingStatusBgColor = statusBackgroundColor,
            isBookingStatusVisible = statusVisible,
            isChildCare = groupXClass.brief.childCare,
            liveStream = groupXClass.details?.liveStreamLink != null,
            priceText = price,
            isPriceVisible = !(feature?.ignoreFeeBasedFlag() != false || price == null),
            spotsText = context.resources.getQuantityString(R.plurals.spots_D_left, spotsLeft, spotsLeft),
            spotsColor = spotsColor,
            totalSpots = groupXClass.brief.maxCapacity.orZero().toInt(),
            leftSpots = spotsLeft,
            isSpotsVisible = statusVisible,
            waitListDescriptionText = waitlistPositionText,
            isWaitListDescriptionVisible = waitlistPositionText != null
        )
    }

    /**
     * Returns null when either the brief or the details pricing marks the class as free. Otherwise
     * it returns a generic fee-based label rather than an amount.
     */
    private fun getPrice(groupXClass: GroupXClass): String? {
        return if (groupXClass.brief.isFree || groupXClass.details?.pricing?.isFree == true) {
            null
        } else {
            context.getString(R.string.fee_based)
        }
    }

    /**
     * The UPDATE_BOOKING action takes priority, and the "see your spot" link appears only without
     * it and when a booked spot is recorded. Missing attendee info gives "".
     */
    private fun getDynamicLinkText(groupXClass: GroupXClass): String {
        return groupXClass.attendeeDetailsInfo?.run {
            val changeBooking = containsAvailableAction(AvailableAction.UPDATE_BOOKING)
            val seeSpot = !changeBooking && !spotBooked.isNullOrEmpty()

            return@run when {
                changeBooking -> context.getString(R.string.change_your_spot)
                seeSpot -> context.getString(R.string.see_your_spot)
                else -> ""
            }
        } ?: ""
    }

    /**
     * Returns 1 for the cancel and leave-waitlist states and 0 for all others. A required purchase
     * always forces 0.
     */
    private fun getEnrollButtonColorScheme(enrollState: EnrollState, isPurchaseRequired: Boolean): Int {
        if (isPurchaseRequired) return 0

        return when (enrollState) {
            EnrollState.CANCEL,
            EnrollState.REMOVE_FROM_WAITLIST,
            EnrollState.CALL_TO_CANCEL -> 1

            else -> 0
        }
    }

    /**
     * A non-NONE cancellation status replaces the label only while the enroll state is UNDEFINED.
     * After that, a required purchase forces the book label whatever the state. States with no
     * mapping fall back to the contact-location text.
     */
    private fun getEnrollButtonText(enrollState: EnrollState, isPurchaseRequired: Boolean, cancelationStatus: CancelationStatus): String {
        if (cancelationStatus != CancelationStatus.NONE && enrollState == EnrollState.UNDEFINED) {
            return when (cancelationStatus) {
                CancelationStatus.BOOKING_CLOSED,
                CancelationStatus.BOOKING_NOT_STARTED -> context.getString(R.string.book_class)
                CancelationStatus.CANCELATION_CLOSED -> context.getString(R.string.cancel_booking)
                else -> ""
            }
        }

        if (isPurchaseRequired) {
            return context.getString(R.string.book_class)
        }

        return when (enrollState) {
            EnrollState.BOOK,
            EnrollState.PURCHASE_AND_BOOK -> context.getString(R.string.book_class)
            EnrollState.CANCEL -> context.getString(R.string.cancel_booking)
            EnrollState.ADD_TO_WAITLIST,
            EnrollState.PURCHASE_AND_WAITLIST -> context.getString(R.string.join_waitlist)
            EnrollState.REMOVE_FROM_WAITLIST -> context.getString(R.string.leave_waitlist)
            EnrollState.CALL_TO_BOOK -> context.getString(R.string.call_to_book)
            EnrollState.CALL_TO_CANCEL -> context.getString(R.string.call_to_cancel)
            EnrollState.CALL_TO_WAITLIST -> context.getString(R.string.call_to_waitlist)
            EnrollState.BOOK_SPOT -> context.getString(R.string.choose_your_spot)

            else -> context.getString(R.string.contact_location)
        }
    }

    /**
     * Returns true when any of the attendee's available actions is one of the three waitlist
     * actions. Missing attendee info or a missing action list gives false.
     */
    private fun isWaitlistEnabled(groupXClass: GroupXClass): Boolean {
        val waitlistActions = listOf(
            AvailableAction.REMOVE_FROM_WAITLIST,
            AvailableAction.ADD_TO_WAITLIST,
            AvailableAction.ADD_TO_WAITLIST_PURCHASE_NEEDED)
        return groupXClass
            .attendeeDetailsInfo
            ?.availableActions
            ?.find { waitlistActions.contains(it) } != null
    }

    /**
     * Checks in priority order. An inaccessible link that has a message returns that message, with
     * copy disabled. Otherwise a present URL is returned with copy enabled. Otherwise reason
     * CLASS_NOT_BOOKED gives the contact text. Any other reason except LINK_NOT_ACCESSIBLE_YET
     * gives null, and that one gives the countdown. A class with no live stream link returns null.
     */
    private fun getLiveStream(groupXClass: GroupXClass): LiveDataInfo? {
        groupXClass.details?.liveStreamLink?.run {
            if (metadata.isAccessible.not() && metadata.message.isNullOrEmpty().not()) {
                return LiveDataInfo(metadata.message, false)
            }
            url?.run {
                return LiveDataInfo(this, true)
            }
            if (metadata.reason == "CLASS_NOT_BOOKED") {
                return LiveDataInfo(
                    context.getString(R.string.class_available_via_livestream) + " " + context.getString(R.string.please_contact_facility), false)
            }
            if (metadata.reason != "LINK_NOT_ACCESSIBLE_YET") {
                return null
            }
            return LiveDataInfo(liveStreamCountdown(metadata.accessibleInSecondsBeforeStart.orZero().toInt()), false)
        }
        return null
    }

    /**
     * Integer division picks the unit. For example, 7200 gives 2 hours, 5400 gives 1 hour because
     * of truncation, 1800 gives 30 minutes, and anything under 60 gives 0 minutes.
     */
    private fun liveStreamCountdown(secondsBeforeStart: Int): String {
        return if (secondsBeforeStart / 3600 > 0) {
            context.resources.getQuantityString(R.plurals.link_to_livestream_appear_D_hours_before_start, secondsBeforeStart / 3600, secondsBeforeStart / 3600)
        } else {
            context.resources.getQuantityString(R.plurals.link_to_livestream_appear_D_minutes_before_start, secondsBeforeStart / 60, secondsBeforeStart / 60)
        }
    }
}
