/*
 * Fetches a club's schedule with a GET on clubs/{uuid}/schedule through the shared base client.
 */
package com.tortevo.mobile.findaclass.client

import android.content.Context
import com.tortevo.mobile.core.client.BaseClient
import com.tortevo.mobile.findaclass.model.Schedule

class ScheduleClient(context: Context) : BaseClient(context), ScheduleApi {

    override fun getSchedule(clubUuid: String): Schedule = get("clubs/$clubUuid/schedule")
}
