package com.tortevo.mobile.groupx.details.viewmodel

/** The class's badges: booking status, spots, waitlist, childcare, live stream and price. */
data class BriefInfoViewModel(
    val bookingStatusText: String,
    val bookingStatusTextColor: Int,
    val bookingStatusBgColor: Int,
    val isBookingStatusVisible: Boolean,
    val isChildCare: Boolean,
    val liveStream: Boolean,
    val priceText: String?,
    val isPriceVisible: Boolean,
    val spotsText: String,
    val spotsColor: Int,
    val totalSpots: Int,
    val leftSpots: Int,
    val isSpotsVisible: Boolean,
    val waitListDescriptionText: String?,
    val isWaitListDescriptionVisible: Boolean
)
