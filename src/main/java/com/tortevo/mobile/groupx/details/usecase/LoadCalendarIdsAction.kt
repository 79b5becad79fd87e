/*
 * Reads every stored calendar link and returns the class ids whose events CalendarUtils still
 * reports as present.
 */
package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.util.CalendarUtils

/**
 * Responsible for loading previously created calendar's IDs.
 */
internal class LoadCalendarIdsAction constructor(private val useCase: ClassCalendarUseCase) {
    suspend fun run(): List<String> {
        return useCase.groupXCalendarDataDao
                .all
                .filter { CalendarUtils.isEventPresent(it?.eventId.orZero()) }
                .map { it?.groupXClassId.orEmpty() }
    }
}
