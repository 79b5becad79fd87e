/*
 * Keeps the course shown on the details screen and reacts to the user's actions: attaching the
 * view hands the course to the data adapter, back goes straight to navigation, and joining runs
 * the join use case, whose success callback opens the joined course by the same course id.
 */
package com.tortevo.mobile.preventioncourses.presentation.details.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.details.adapter.CourseDetailsDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.details.navigation.CourseDetailsNavigation
import com.tortevo.mobile.preventioncourses.presentation.details.view.ICourseDetailsView
import com.tortevo.mobile.preventioncourses.usecase.IJoinCourseUseCase
import javax.inject.Inject

@ScreenScope
class CourseDetailsPresenter @Inject constructor(
    private val navigation: CourseDetailsNavigation,
    private var course: Course,
    private val dataAdapter: CourseDetailsDataAdapter,
    private val joinCourseUseCase: IJoinCourseUseCase,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView,
): BasePresenter<ICourseDetailsView>(), CourseDetailsActionsListener {

    /**
     * Made once and reused by every join attempt; the progress and error views passed here are
     * handed to the base observer.
     */
    private val joinCourseObserver: BaseProgressObserver2<Unit> = object : BaseProgressObserver2<Unit>(progressView, errorView, null) {
        override fun onData(data: Unit) {
            super.onData(data)
            // Runs after the base onData, so the screen switches only once the join has reported
            // success.
            navigation.goToJoinedCourse(course.id)
        }
    }

    override fun setView(view: ICourseDetailsView) {
        super.setView(view)
        dataAdapter.setData(course)
    }

    override fun onBackPressed() {
        navigation.goBack()
    }

    override fun onJoinClicked() {
        joinCourseUseCase.joinCourse(course.id, joinCourseObserver)
    }

}
