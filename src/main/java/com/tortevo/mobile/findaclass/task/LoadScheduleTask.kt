/*
 * Background task that downloads one club's schedule, fills in a missing club uuid, stores the
 * schedule and returns it.
 */
package com.tortevo.mobile.findaclass.task

import android.content.Context
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.findaclass.client.ScheduleClient
import com.tortevo.mobile.findaclass.dao.ScheduleDAO
import com.tortevo.mobile.findaclass.model.Schedule

/** Fetches the club's schedule and stores it for [ScheduleDAO.getScheduleForClub]. */
class LoadScheduleTask(private val clubUuid: String) : Task<Schedule>() {

    override fun run(context: Context): Schedule =
        ScheduleClient(context).getSchedule(clubUuid).also {
            // A null or empty uuid from the backend is set to the requested one, so the stored row
            // and the object agree.
            if (it.clubUuid.isNullOrEmpty()) it.clubUuid = clubUuid
            ScheduleDAO(context).save(clubUuid, it)
        }
}
