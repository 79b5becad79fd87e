/*
 * Gives typed access to the gold level block's two text views. It takes the same variable types as
 * the activity levels screen, an ActivityLevelsViewModel and an IActivityLevelsActionListener, so
 * the same view model type fits both. inflate and bind load or wrap view_gold_level through
 * ViewDataBinding. The getters read the protected fields that sit behind the abstract setters.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener;
import com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.activity.R;

/** Base binding for the gold level block that the activity levels layout includes. */
public abstract class ViewGoldLevelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoldLevelName;

  @NonNull
  public final TextView tvGoldLevelPoints;

  @Bindable
  protected ActivityLevelsViewModel mViewModel;

  @Bindable
  protected IActivityLevelsActionListener mListener;

  /**
   * Both text views share the TextView type, so swapping the two arguments compiles but wires each
   * field to the other view.
   */
  protected ViewGoldLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoldLevelName,
      TextView tvGoldLevelPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoldLevelName = tvGoldLevelName;
    this.tvGoldLevelPoints = tvGoldLevelPoints;
  }

  /**
   * Abstract: the concrete binding decides how the model reaches the views.
   */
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

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ViewGoldLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoldLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoldLevelBinding>inflateInternal(inflater, R.layout.view_gold_level, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoldLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoldLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the block's root are ignored, and the block is not
    // attached to anything.
    return ViewDataBinding.<ViewGoldLevelBinding>inflateInternal(inflater, R.layout.view_gold_level, null, false, component);
  }

  @NonNull
  public static ViewGoldLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGoldLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewGoldLevelBinding)bind(component, view, R.layout.view_gold_level);
  }
}
