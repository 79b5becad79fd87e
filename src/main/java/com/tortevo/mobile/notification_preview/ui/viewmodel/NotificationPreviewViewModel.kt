/*
 * Holds the preview screen's ready-made texts and drawables for data binding; either drawable may
 * be null.
 */
package com.tortevo.mobile.notification_preview.ui.viewmodel

import android.graphics.drawable.Drawable

data class NotificationPreviewViewModel(
    val titleText: String,
    val messageText: String,
    val dateText: String,
    val buttonText: String,
    val icon: Drawable?,
    val iconBg: Drawable?
)
