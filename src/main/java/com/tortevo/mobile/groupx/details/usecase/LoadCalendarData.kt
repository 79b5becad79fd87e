/*
 * Reads calendar data for a class id, creating a new GroupXCalendarDataDao from context on each
 * call.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.groupx.storage.dao.GroupXCalendarDataDao

suspend fun ClassDetailsUseCase.loadCalendarData(classId: String) = GroupXCalendarDataDao(context).getItem(classId)
