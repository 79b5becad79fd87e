package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.groupx.model.GroupXClass
import java.util.TimeZone

/** Reminders of classes in the device's calendar. */
interface IClassCalendarUseCase {
    /**
     * Makes the class's event in the device's calendar, its times given in [timeZone]; the
     * observer gets Unit when done.
     */
    fun addToCalendar(groupXClass: GroupXClass, timeZone: TimeZone, observer: UseCaseObserver<Unit>): Subscription
    fun removeFromCalendar(groupXClass: GroupXClass, observer: UseCaseObserver<Unit>): Subscription
    /** The ids of the classes whose calendar event still exists. */
    fun getAllClassesInCalendarIds(observer: UseCaseObserver<List<String>>): Subscription
}
