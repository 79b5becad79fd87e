/*
 * Loads a single schedule, which may be null, or the schedules matching filter settings. Each call
 * returns a Job the caller can cancel.
 */
package com.tortevo.mobile.findaclass2.start.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import kotlinx.coroutines.Job

interface IClassScheduleUseCase {
    fun loadSchedule(observer: UseCaseObserver<Schedule?>): Job
    fun loadSchedules(filterSettings: FilterSettings, observer: UseCaseObserver<List<Schedule>>): Job
}
