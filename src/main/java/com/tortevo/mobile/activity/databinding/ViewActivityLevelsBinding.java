/*
 * Declares the typed view fields and bindable variables for the view_activity_levels layout, and
 * gives the static entry points that inflate or bind that layout. A subclass supplies the setters;
 * it is chosen by inflateInternal or bind from the layout id. The constructor stores each view
 * passed to it and registers the included gold-level binding as a child.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tortevo.mobile.activity.R;
import com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener;
import com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel;
import com.tortevo.mobile.activity.activity_levels.widget.ActivityLevelRing;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutWithScrollMonitor;

public abstract class ViewActivityLevelsBinding extends ViewDataBinding {
  @NonNull
  public final ActivityLevelRing activityLevelRing;

  @NonNull
  public final TortevoTextButton btnRetry;

  @NonNull
  public final Group content;

  @NonNull
  public final Group errorView;

  @NonNull
  public final FrameLayout flWorkoutsHistory;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayoutWithScrollMonitor swipeRefreshLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMotivationQuote;

  /**
   * The binding of the included gold-level layout. The parent binding forwards its view model,
   * listener and lifecycle owner to it.
   */
  @NonNull
  public final ViewGoldLevelBinding vGoldLevel;

  @NonNull
  public final ViewPager vpHealthBenefits;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as last set, or null before
   * any set.
   */
  @Bindable
  protected ActivityLevelsViewModel mViewModel;

  @Bindable
  protected IActivityLevelsActionListener mListener;

  protected ViewActivityLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityLevelRing activityLevelRing, TortevoTextButton btnRetry, Group content,
      Group errorView, FrameLayout flWorkoutsHistory, ProgressBar progress,
      SwipeRefreshLayoutWithScrollMonitor swipeRefreshLayout, TextView tvErrorMessage,
      TextView tvMotivationQuote, ViewGoldLevelBinding vGoldLevel, ViewPager vpHealthBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLevelRing = activityLevelRing;
    this.btnRetry = btnRetry;
    this.content = content;
    this.errorView = errorView;
    this.flWorkoutsHistory = flWorkoutsHistory;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMotivationQuote = tvMotivationQuote;
    this.vGoldLevel = vGoldLevel;
    // Registers the included binding as a child, so that this binding can track its changes and
    // run its pending bindings.
    setContainedBinding(this.vGoldLevel);
    this.vpHealthBenefits = vpHealthBenefits;
  }

  public abstract void setViewModel(@Nullable ActivityLevelsViewModel viewModel);

  @Nullable
  public ActivityLevelsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IActivityLevelsActionListener listener);

  @Nullable
  public IActivityLevelsActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. This overload and the other non-deprecated ones
    // all delegate to a deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_activity_levels and returns the binding created for it. When
    // attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ViewActivityLevelsBinding>inflateInternal(inflater, R.layout.view_activity_levels, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree.
    return ViewDataBinding.<ViewActivityLevelsBinding>inflateInternal(inflater, R.layout.view_activity_levels, null, false, component);
  }

  @NonNull
  public static ViewActivityLevelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityLevelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of view_activity_levels, so that the binding
    // looked up for that layout id is of this type.
    return (ViewActivityLevelsBinding)bind(component, view, R.layout.view_activity_levels);
  }
}
