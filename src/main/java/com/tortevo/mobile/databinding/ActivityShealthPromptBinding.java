/*
 * Holds the three views of the S Health prompt layout and two @Bindable variables, an
 * SHealthPromptViewModel and an ISHealthPromptActionListener. The static factories create the
 * binding, or attach it to an existing view, through ViewDataBinding using
 * R.layout.activity_shealth_prompt. The constructor fixes the view fields, and the variables are
 * set later through the abstract setters.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener;
import com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;

/**
 * Base type of the binding of the S Health prompt screen (activity_shealth_prompt.xml): its views and bindable variables; the generated
 * subclass implements the setters.
 */
public abstract class ActivityShealthPromptBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor, like imageShealthIcon and textDescription below.
   */
  @NonNull
  public final TortevoButton buttonConnectShealth;

  @NonNull
  public final ImageView imageShealthIcon;

  @NonNull
  public final TextView textDescription;

  /**
   * Starts as null; getViewModel returns whatever is held here.
   */
  @Bindable
  protected SHealthPromptViewModel mViewModel;

  @Bindable
  protected ISHealthPromptActionListener mListener;

  /**
   * After the required super call with the binding component, root view and local field count, the
   * three views are stored in their fields.
   */
  protected ActivityShealthPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TortevoButton buttonConnectShealth,
      ImageView imageShealthIcon,
      TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConnectShealth = buttonConnectShealth;
    this.imageShealthIcon = imageShealthIcon;
    this.textDescription = textDescription;
  }

  public abstract void setViewModel(@Nullable SHealthPromptViewModel viewModel);

  @Nullable
  public SHealthPromptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No body here; the concrete subclass provides it, and null is permitted.
   */
  public abstract void setListener(@Nullable ISHealthPromptActionListener listener);

  @Nullable
  public ISHealthPromptActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityShealthPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShealthPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shealth_prompt; the result joins root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<ActivityShealthPromptBinding>inflateInternal(inflater, R.layout.activity_shealth_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShealthPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShealthPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned binding's root view is
    // detached.
    return ViewDataBinding.<ActivityShealthPromptBinding>inflateInternal(inflater, R.layout.activity_shealth_prompt, null, false, component);
  }

  public static ActivityShealthPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShealthPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_shealth_prompt; the generic result is cast to this
    // type.
    return (ActivityShealthPromptBinding)bind(component, view, R.layout.activity_shealth_prompt);
  }
}
