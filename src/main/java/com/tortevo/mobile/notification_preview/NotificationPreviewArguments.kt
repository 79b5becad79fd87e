package com.tortevo.mobile.notification_preview

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The message a preview screen shows, as a notification's tap hands it on. */
@Parcelize
data class NotificationPreviewArguments(
    val id: String,
    val title: String,
    val featureType: String?,
    val featureId: String?,
    val message: String,
    val processedAt: Long,
    val isNearby: Boolean,
    val receiverUuid: String
) : Parcelable
