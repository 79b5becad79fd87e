package com.tortevo.mobile.groupx.details.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.groupx.details.presenter.ClassDetailsPresenterArguments
import com.tortevo.mobile.groupx.model.GroupXClass

/**
 * Loading and booking of one class for the details screen. The loads hand on data up to twice,
 * cached then loaded, so observers must take more than one onData.
 */
interface IClassDetailsUseCase {
    /** The class with its club, calendar event and purchases: first as cached, then as loaded. */
    fun loadClassDetails(clubUuid: String, classId: String, forceLoad: Boolean, observer: UseCaseObserver<ClassDetailsPresenterArguments>): Subscription

    /** The class alone, cached then loaded (a class of the member's schedule when [isPersonal]). */
    fun loadClass(classId: String, clubUuid: String, isPersonal: Boolean, forceLoad: Boolean, observer: UseCaseObserver<GroupXClass?>): Subscription

    /** Books the member into the class and hands on the class as the server then has it. */
    fun addToClass(clubUuid: String, classId: String, exerciserUuid: String, observer: UseCaseObserver<GroupXClass?>): Subscription

    /** Cancels the member's booking and hands on the updated class. */
    fun removeFromClass(clubUuid: String, classId: String, exerciserUuid: String, observer: UseCaseObserver<GroupXClass>): Subscription
}
