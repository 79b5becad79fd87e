package com.tortevo.mobile.core.stats

import android.content.Context

/** The app's one stats tracker. */
class TortevoStatsTracker private constructor(private val context: Context) {

    companion object {
        private var instance: TortevoStatsTracker? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TortevoStatsTracker =
            instance ?: TortevoStatsTracker(context.applicationContext).also { instance = it }
    }
}
