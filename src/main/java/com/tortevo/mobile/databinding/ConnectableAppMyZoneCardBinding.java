/*
 * Gives access to a card's background ImageView and its MaterialCardView, and to @Bindable
 * MyZoneCardViewModel and ConnectedAppMyZoneActionListener variables. The static factories inflate
 * R.layout.connectable_app_my_zone_card, or bind an existing view, through ViewDataBinding. They
 * return the concrete subclass that implements the setters.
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
import com.google.android.material.card.MaterialCardView;
import com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppMyZoneActionListener;
import com.tortevo.mobile.connected_apps.list.viewmodel.MyZoneCardViewModel;

/**
 * Base type of the binding of a service card of the connected apps list (connectable_app_my_zone_card.xml): its views and bindable variables; the generated
 * subclass implements the setters.
 */
public abstract class ConnectableAppMyZoneCardBinding extends ViewDataBinding {
  /**
   * Final, like tileMyZone, and assigned once in the constructor.
   */
  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final MaterialCardView tileMyZone;

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  @Bindable
  protected MyZoneCardViewModel mViewModel;

  @Bindable
  protected ConnectedAppMyZoneActionListener mListener;

  /**
   * Passes the first three arguments to ViewDataBinding, then stores imageBackground and
   * tileMyZone.
   */
  protected ConnectableAppMyZoneCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackground,
      MaterialCardView tileMyZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.tileMyZone = tileMyZone;
  }

  public abstract void setViewModel(@Nullable MyZoneCardViewModel viewModel);

  @Nullable
  public MyZoneCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; null is accepted, and the concrete subclass provides the body.
   */
  public abstract void setListener(@Nullable ConnectedAppMyZoneActionListener listener);

  @Nullable
  public ConnectedAppMyZoneActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ConnectableAppMyZoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload using DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectableAppMyZoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates connectable_app_my_zone_card, attaching it to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<ConnectableAppMyZoneCardBinding>inflateInternal(inflater, R.layout.connectable_app_my_zone_card, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectableAppMyZoneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectableAppMyZoneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card view is returned detached.
    return ViewDataBinding.<ConnectableAppMyZoneCardBinding>inflateInternal(inflater, R.layout.connectable_app_my_zone_card, null, false, component);
  }

  public static ConnectableAppMyZoneCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectableAppMyZoneCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a hierarchy inflated from connectable_app_my_zone_card; the cast
    // narrows the result to this class.
    return (ConnectableAppMyZoneCardBinding)bind(component, view, R.layout.connectable_app_my_zone_card);
  }
}
