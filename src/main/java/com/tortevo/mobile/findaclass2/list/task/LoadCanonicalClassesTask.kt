package com.tortevo.mobile.findaclass2.list.task

import android.content.Context
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.findaclass2.list.client.CanonicalClassesClient
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO
import com.tortevo.mobile.groupx.storage.dao.ClassesDao

/**
 * Fetches the club's classes between [startUtc] and [endUtc], stores them in place of the stored ones
 * of that window, and stores the club's filter options; [data] is the number of classes.
 */
class LoadCanonicalClassesTask(private val clubUuid: String, private val startUtc: Long, private val endUtc: Long) : Task<Int>() {

    override fun run(context: Context): Int {
        val result = CanonicalClassesClient(context).getClasses(clubUuid, startUtc, endUtc)
        // Missing classes count as none; each class gets the asked club, since storage is per
        // club.
        val classes = result.classesList.orEmpty().onEach { it.clubUuid = clubUuid }
        // Saved before the options, so a failing options save still leaves the classes stored.
        ClassesDao(context).saveForClub(clubUuid, startUtc, endUtc, classes)
        AllowedOptionsDAO(context).save(clubUuid, result.allowedOptions)
        return classes.size
    }
}
