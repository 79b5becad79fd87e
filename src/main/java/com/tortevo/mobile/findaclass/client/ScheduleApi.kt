/*
 * Backend access to a club's class schedule, by club uuid.
 */
package com.tortevo.mobile.findaclass.client

import com.tortevo.mobile.findaclass.model.Schedule

interface ScheduleApi {
    fun getSchedule(clubUuid: String): Schedule
}
