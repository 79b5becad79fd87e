/*
 * Wires the details screen for Dagger: the Course comes from the activity's intent, and the
 * activity, presenter and view are bound to the interfaces the other classes ask for, so presenter
 * calls to navigation reach the activity and view events reach the presenter.
 */
package com.tortevo.mobile.preventioncourses.presentation.details

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.details.navigation.CourseDetailsNavigation
import com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener
import com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsPresenter
import com.tortevo.mobile.preventioncourses.presentation.details.view.CourseDetailsView
import com.tortevo.mobile.preventioncourses.presentation.details.view.ICourseDetailsView
import com.tortevo.mobile.preventioncourses.usecase.IJoinCourseUseCase
import com.tortevo.mobile.preventioncourses.usecase.JoinCourseUseCase
import dagger.Module
import dagger.Provides

@Module
class CourseDetailsModule : BaseActivityFeatureModule<CourseDetailsActivity>() {

    @Provides
    fun provideCourse(activity: CourseDetailsActivity): Course {
        // Same extra the activity reads in onCreate; the !! throws if the intent lacks it.
        return activity.intent.getParcelableExtra(CourseDetailsActivity.EXTRA_COURSE)!!
    }

    @Provides
    fun provideActionsListener(presenter: CourseDetailsPresenter) : CourseDetailsActionsListener {
        // The presenter receives the view's clicks through this interface.
        return presenter
    }

    @Provides
    fun provideJoinCourseUseCase(useCase: JoinCourseUseCase): IJoinCourseUseCase {
        return useCase
    }

    @Provides
    fun provideNavigation(activity: CourseDetailsActivity): CourseDetailsNavigation {
        return activity
    }

    @Provides
    fun provideView(view: CourseDetailsView): ICourseDetailsView = view

}
