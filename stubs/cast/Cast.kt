// Stand-in for the Google Cast framework (not served): a cast context with at most one session to a
// stand-in device, the media description classes, and the route button's setup. No network; the
// "device" keeps what it was told to play.
package com.google.android.gms.cast.framework

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastDevice

class CastContext private constructor() {
    /** The device of the current session, null when there is none. */
    var sessionDevice: CastDevice? = null
        private set
    private val listeners = mutableListOf<SessionListener>()

    interface SessionListener {
        fun onSessionStarted()
        fun onSessionEnded()
    }

    fun addSessionListener(listener: SessionListener) { listeners += listener }
    fun removeSessionListener(listener: SessionListener) { listeners -= listener }

    /** Connects to [device] (what picking it in the route dialog does). */
    fun startSession(device: CastDevice) {
        sessionDevice = device
        listeners.toList().forEach { it.onSessionStarted() }
    }

    fun endCurrentSession() {
        sessionDevice = null
        listeners.toList().forEach { it.onSessionEnded() }
    }

    companion object {
        private var instance: CastContext? = null

        @JvmStatic
        @Synchronized
        fun getSharedInstance(@Suppress("UNUSED_PARAMETER") context: Context): CastContext =
            instance ?: CastContext().also { instance = it }
    }
}

object CastButtonFactory {
    @JvmStatic
    fun setUpMediaRouteButton(context: Context, button: MediaRouteButton) {
        button.routeSelector = MediaRouteSelector.Builder()
            .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST").build()
    }
}
