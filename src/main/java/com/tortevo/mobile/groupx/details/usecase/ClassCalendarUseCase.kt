/*
 * Runs the class details screen's calendar work on the given coroutine scope. Each method starts
 * one action object, given this use case and the observer, and returns a subscription to that
 * coroutine. The actions are handed this use case, whose context, daos and converter are public.
 */
package com.tortevo.mobile.groupx.details.usecase

import android.content.Context
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.usecases.CoroutineSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.groupx.model.GroupXClass
import com.tortevo.mobile.groupx.storage.dao.ClassesDao
import com.tortevo.mobile.groupx.storage.dao.GroupXCalendarDataDao
import com.tortevo.mobile.rate_club_visit.dao.ClassForFeedbackScheduleDAO
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedbackConverter
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

class ClassCalendarUseCase(
    private val coroutineScope: CoroutineScope,
    val context: Context,
    val companiesDao: CompaniesDao,
    val classesDao: ClassesDao,
    val groupXCalendarDataDao: GroupXCalendarDataDao,
    val classForFeedbackConverter: ClassForFeedbackConverter,
    val classForFeedbackDao: ClassForFeedbackScheduleDAO
) : IClassCalendarUseCase {

    /**
     * Only adding takes a time zone; removing needs just the class.
     */
    override fun addToCalendar(groupXClass: GroupXClass, timeZone: TimeZone, observer: UseCaseObserver<Unit>) =
        CoroutineSubscription(coroutineScope.runWithCoroutine(observer) { AddToCalendarAction(this@ClassCalendarUseCase, groupXClass, timeZone, observer).run() })

    override fun removeFromCalendar(groupXClass: GroupXClass, observer: UseCaseObserver<Unit>) =
        CoroutineSubscription(coroutineScope.runWithCoroutine(observer) { RemoveFromCalendarAction(this@ClassCalendarUseCase, groupXClass, observer).run() })

    /**
     * The answer is the list of ids in which the presenter looks up its class id.
     */
    override fun getAllClassesInCalendarIds(observer: UseCaseObserver<List<String>>) =
        CoroutineSubscription(coroutineScope.runWithCoroutine(observer) { GetAllClassesInCalendarIdsAction(this@ClassCalendarUseCase, observer).run() })
}
