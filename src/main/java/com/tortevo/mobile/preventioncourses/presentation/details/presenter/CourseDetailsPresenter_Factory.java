/*
 * Builds a CourseDetailsPresenter from six dependencies, each held as a Provider so that the
 * lookup happens when a presenter is requested rather than when the factory is built. get() pulls
 * one value from every provider and hands them to newInstance, which calls the presenter
 * constructor directly; create is a static alternative to the constructor. Nothing is kept between
 * calls beyond the stored providers.
 */
package com.tortevo.mobile.preventioncourses.presentation.details.presenter;

import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.preventioncourses.model.Course;
import com.tortevo.mobile.preventioncourses.presentation.details.adapter.CourseDetailsDataAdapter;
import com.tortevo.mobile.preventioncourses.presentation.details.navigation.CourseDetailsNavigation;
import com.tortevo.mobile.preventioncourses.usecase.IJoinCourseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailsPresenter_Factory implements Factory<CourseDetailsPresenter> {
  private final Provider<CourseDetailsNavigation> navigationProvider;

  private final Provider<Course> courseProvider;

  private final Provider<CourseDetailsDataAdapter> dataAdapterProvider;

  private final Provider<IJoinCourseUseCase> joinCourseUseCaseProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  public CourseDetailsPresenter_Factory(Provider<CourseDetailsNavigation> navigationProvider,
      Provider<Course> courseProvider, Provider<CourseDetailsDataAdapter> dataAdapterProvider,
      Provider<IJoinCourseUseCase> joinCourseUseCaseProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.navigationProvider = navigationProvider;
    this.courseProvider = courseProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.joinCourseUseCaseProvider = joinCourseUseCaseProvider;
    this.progressViewProvider = progressViewProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public CourseDetailsPresenter get() {
    // Each provider is asked once per call, in constructor-argument order; whether it yields a new
    // object or the same one each time depends on how it was bound, so two get() calls may or may
    // not share dependencies.
    return newInstance(navigationProvider.get(), courseProvider.get(), dataAdapterProvider.get(), joinCourseUseCaseProvider.get(), progressViewProvider.get(), errorViewProvider.get());
  }

  public static CourseDetailsPresenter_Factory create(
      Provider<CourseDetailsNavigation> navigationProvider, Provider<Course> courseProvider,
      Provider<CourseDetailsDataAdapter> dataAdapterProvider,
      Provider<IJoinCourseUseCase> joinCourseUseCaseProvider,
      Provider<Progressing> progressViewProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new CourseDetailsPresenter_Factory(navigationProvider, courseProvider, dataAdapterProvider, joinCourseUseCaseProvider, progressViewProvider, errorViewProvider);
  }

  /**
   * Lets a caller that already holds the six objects build a presenter without going through
   * providers; the arguments pass straight through in the presenter constructor's order.
   */
  public static CourseDetailsPresenter newInstance(CourseDetailsNavigation navigation,
      Course course, CourseDetailsDataAdapter dataAdapter, IJoinCourseUseCase joinCourseUseCase,
      Progressing progressView, NetworkingErrorView errorView) {
    return new CourseDetailsPresenter(navigation, course, dataAdapter, joinCourseUseCase, progressView, errorView);
  }
}
