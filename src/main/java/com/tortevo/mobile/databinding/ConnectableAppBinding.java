/*
 * Gives final-field access to six views of one connectable-app tile, including its switch,
 * checkmark and icon. It keeps a ConnectableAppViewModel and a ConnectableAppActionListener as
 * @Bindable variables. The factories reach ViewDataBinding with R.layout.connectable_app, either
 * inflating a layout or binding an existing view, and return the concrete subclass that implements
 * the setters; the getters read the protected fields.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectableAppActionListener;
import com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel;

/**
 * Base type of the binding of one connectable-app tile of the connected apps list (connectable_app.xml): its views and bindable variables; the generated
 * subclass implements the setters.
 */
public abstract class ConnectableAppBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, as are the five views below.
   */
  @NonNull
  public final SwitchMaterial connectableAppSwitch;

  @NonNull
  public final ImageView connectedAppCheckmark;

  @NonNull
  public final MaterialTextView connectedAppIsConnected;

  @NonNull
  public final MaterialTextView connectedAppName;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ConstraintLayout tile;

  /**
   * Starts null; getViewModel returns this field without further work.
   */
  @Bindable
  protected ConnectableAppViewModel mViewModel;

  /**
   * Set through setListener and read through getListener; null until then.
   */
  @Bindable
  protected ConnectableAppActionListener mListener;

  /**
   * The binding component, root view and local field count go to ViewDataBinding first; the six
   * views are then stored in parameter order.
   */
  protected ConnectableAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial connectableAppSwitch,
      ImageView connectedAppCheckmark,
      MaterialTextView connectedAppIsConnected,
      MaterialTextView connectedAppName,
      ImageView imgAppIcon,
      ConstraintLayout tile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectableAppSwitch = connectableAppSwitch;
    this.connectedAppCheckmark = connectedAppCheckmark;
    this.connectedAppIsConnected = connectedAppIsConnected;
    this.connectedAppName = connectedAppName;
    this.imgAppIcon = imgAppIcon;
    this.tile = tile;
  }

  public abstract void setViewModel(@Nullable ConnectableAppViewModel viewModel);

  @Nullable
  public ConnectableAppViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ConnectableAppActionListener listener);

  @Nullable
  public ConnectableAppActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ConnectableAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectableAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates connectable_app; a non-null root provides layout parameters and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ConnectableAppBinding>inflateInternal(inflater, R.layout.connectable_app, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectableAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectableAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the tile's view is returned unattached.
    return ViewDataBinding.<ConnectableAppBinding>inflateInternal(inflater, R.layout.connectable_app, null, false, component);
  }

  public static ConnectableAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectableAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from connectable_app and casts the generic binding to this class.
    return (ConnectableAppBinding)bind(component, view, R.layout.connectable_app);
  }
}
