/*
 * Declares the course use cases: loading courses and a course's units, following a course's unit
 * list, joining a course, and completing a module, each reporting through a UseCaseObserver.
 */
package com.tortevo.mobile.preventioncourses.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt

interface ILoadCoursesUseCase {
    fun loadCourses(observer: UseCaseObserver<List<Course>>)
    fun loadCourseUnits(courseId: String, observer: UseCaseObserver<List<UnitExt>>)
    fun subscribeOnUnitListUpdates(courseId: String, observer: UseCaseObserver<List<UnitExt>>): Subscription
}

interface IJoinCourseUseCase {
    /**
     * A Unit result carries no value; onData only signals success.
     */
    fun joinCourse(courseId: String, observer: UseCaseObserver<Unit>)
}

interface ICompleteModuleUseCase {
    fun completeModule(courseId: String, moduleId: String, observer: UseCaseObserver<Unit>)
}
