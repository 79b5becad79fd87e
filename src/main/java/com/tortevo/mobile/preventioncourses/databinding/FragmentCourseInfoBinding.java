/*
 * Base type for the course info fragment's binding. It holds the description, rows, summary and
 * units button views and keeps the view model and listener that the bindings read. It also offers
 * static inflate and bind helpers. A subclass passes the views through the constructor and
 * implements the two setters, which mark dirty bits and request a rebind; the getters return the
 * stored fields directly.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.preventioncourses.R;

/** Base type of the binding of fragment_course_info.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class FragmentCourseInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  /**
   * rows is located by its id rather than by a binding expression, and no expression writes to it.
   */
  @NonNull
  public final android.widget.LinearLayout rows;

  @NonNull
  public final android.widget.TextView summary;

  /**
   * A click on this button is routed to the listener, and its visibility follows the view model.
   */
  @NonNull
  public final android.widget.Button unitsButton;

  /**
   * A null value leaves the description and summary without text and hides both the description
   * and the units button.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel mViewModel;

  /**
   * Read when a units-button click arrives rather than during binding, so replacing it changes
   * what later clicks do.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener mListener;

  /**
   * Stores the four views the subclass takes from its mapped slots.
   */
  protected FragmentCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.LinearLayout rows,
      android.widget.TextView summary,
      android.widget.Button unitsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.rows = rows;
    this.summary = summary;
    this.unitsButton = unitsButton;
  }

  /**
   * Implementations store the new model and request a rebind instead of updating the views at
   * once.
   */
  public abstract void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener listener);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCourseInfoBinding>inflateInternal(inflater, R.layout.fragment_course_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseInfoBinding bind(@NonNull View view) {
    return (FragmentCourseInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_course_info);
  }
}
