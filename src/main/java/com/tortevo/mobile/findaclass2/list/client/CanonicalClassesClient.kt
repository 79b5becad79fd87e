package com.tortevo.mobile.findaclass2.list.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesWithAllowedOptions

/** The backend's classes of a club within a time window, with the club's filter options. */
class CanonicalClassesClient(context: Context) : BaseClient(context) {

    /**
     * The window bounds go into the query unchanged; LoadCanonicalClassesTask stores the classes
     * under the same pair.
     */
    fun getClasses(clubUuid: String, startUtc: Long, endUtc: Long): CanonicalClassesWithAllowedOptions =
        get("clubs/$clubUuid/classes?startTime=$startUtc&endTime=$endUtc")
}
