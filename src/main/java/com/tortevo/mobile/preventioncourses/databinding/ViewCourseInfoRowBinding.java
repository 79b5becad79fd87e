/*
 * Declares the course info row binding. It holds one title TextView and two bindable variables: a
 * row view model that supplies the text and an actions listener that receives row clicks. The
 * getters return whatever was last set, which stays null until a caller sets it. The Impl subclass
 * turns setter calls into view updates.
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

/** Base type of the binding of view_course_info_row.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ViewCourseInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Read during a rebind to fill the title, and read again at click time as the argument handed to
   * the listener.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoRowViewModel mViewModel;

  /**
   * Not used for rendering; it is only read when the row is clicked, so while it is null, clicks
   * do nothing.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener mListener;

  protected ViewCourseInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoRowViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoRowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener listener);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewCourseInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView adapter would normally pass its parent here with attachToRoot false, leaving
    // attachment to the RecyclerView.
    return ViewDataBinding.<ViewCourseInfoRowBinding>inflateInternal(inflater, R.layout.view_course_info_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCourseInfoRowBinding bind(@NonNull View view) {
    // Casts whatever binding the library finds or creates for this layout; use it for rows
    // inflated without this class.
    return (ViewCourseInfoRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_course_info_row);
  }
}
