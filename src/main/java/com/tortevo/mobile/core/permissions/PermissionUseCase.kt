package com.tortevo.mobile.core.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks the user for [permissions]; the activity passes its onRequestPermissionsResult on. */
class PermissionUseCase(private val activity: Activity, private val permissions: Array<String>, private val requestCode: Int) {
    private var callback: ((Boolean) -> Unit)? = null

    fun isGranted() = permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /** True when the user refused before and may be told why the permission is needed. */
    fun shouldShowRationale() = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    /** [callback] hears whether the permissions are granted, asking the user first where they aren't. */
    fun request(callback: (Boolean) -> Unit) {
        // When the permissions are already granted, the callback runs at once and no dialog is
        // shown.
        if (isGranted()) return callback(true)
        // Only one callback is kept. A second request before the answer replaces the first.
        this.callback = callback
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray): Boolean {
        // Results for other request codes are left to other handlers.
        if (requestCode != this.requestCode) return false
        // An empty result, as after an interrupted request, counts as refused.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // The callback is cleared before it runs, so it hears each answer once.
        callback?.also { callback = null }?.invoke(granted)
        return true
    }
}
