/*
 * Receives the preview screen's button click; the preview activity sets itself on the binding as
 * this listener.
 */
package com.tortevo.mobile.notification_preview.listener

interface INotificationPreviewActionListener {
    fun onButtonClicked()
}
