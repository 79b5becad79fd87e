package com.tortevo.mobile.core.stats

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.tortevo.mobile.BuildConfig
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.ExerciserClient
import com.tortevo.mobile.core.task.Task
import java.util.concurrent.TimeUnit

/** The app's one stats tracker: sends the app's and device's stats to the backend, once a day while the app runs. */
class TortevoStatsTracker private constructor(private val context: Context) {

    /**
     * Uses the main looper, so each daily call runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var nextTickScheduled = false

    /** Sends the stats now and, unless a next send is already scheduled, schedules one a day later. */
    fun sendStatsNowAndInitNextTickIfNeeded() {
        val stats = mapOf("appVersion" to BuildConfig.VERSION_NAME, "osVersion" to Build.VERSION.RELEASE, "device" to Build.MODEL)
        // The send runs on the tasks executor, off the caller's thread.
        TortevoApplication.getInstance().getTasksExecutor().postTask(object : Task<Unit>() {
            override fun run(context: Context) = ExerciserClient(context).sendStats(stats)
        }, false)
        // A call between ticks still sends at once, but the flag stops it from starting a second
        // daily chain.
        if (!nextTickScheduled) {
            nextTickScheduled = true
            handler.postDelayed({
                // Cleared before the recursive call, so that call schedules the next day.
                nextTickScheduled = false
                sendStatsNowAndInitNextTickIfNeeded()
            }, TimeUnit.DAYS.toMillis(1))
        }
    }

    companion object {
        private var instance: TortevoStatsTracker? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TortevoStatsTracker =
            instance ?: TortevoStatsTracker(context.applicationContext).also { instance = it }
    }
}
