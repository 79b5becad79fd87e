/*
 * Keeps five views of the connect-app layout as final fields and a ConnectAppFragmentViewModel and
 * ConnectAppActionsListener as @Bindable variables. The static factories create the binding
 * through ViewDataBinding with R.layout.connect_app_view, either inflating a new hierarchy or
 * wrapping an existing one. The concrete subclass behind them implements the two setters, and the
 * getters return the stored variables.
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
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.connected_apps.connect_app.presenter.ConnectAppActionsListener;
import com.tortevo.mobile.connected_apps.connect_app.viewmodel.ConnectAppFragmentViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;

/**
 * Base type of the binding of the connect-app screen: the app's icon, name, description and consent, and its connect button (connect_app_view.xml): its views and bindable variables; the generated
 * subclass implements the setters.
 */
public abstract class ConnectAppViewBinding extends ViewDataBinding {
  /**
   * A TortevoButton2, not the TortevoButton used by other bindings in this package; like every
   * view field it is final.
   */
  @NonNull
  public final TortevoButton2 connect;

  @NonNull
  public final MaterialTextView connectableAppConsent;

  @NonNull
  public final MaterialTextView connectableAppDescription;

  @NonNull
  public final MaterialTextView connectableAppName;

  @NonNull
  public final ImageView imgAppIcon;

  /**
   * Null until setViewModel assigns it; getViewModel returns it directly.
   */
  @Bindable
  protected ConnectAppFragmentViewModel mViewModel;

  @Bindable
  protected ConnectAppActionsListener mListener;

  /**
   * Passes the first three arguments to ViewDataBinding before storing the five views, as Java
   * requires the super call first.
   */
  protected ConnectAppViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TortevoButton2 connect,
      MaterialTextView connectableAppConsent,
      MaterialTextView connectableAppDescription,
      MaterialTextView connectableAppName,
      ImageView imgAppIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.connectableAppConsent = connectableAppConsent;
    this.connectableAppDescription = connectableAppDescription;
    this.connectableAppName = connectableAppName;
    this.imgAppIcon = imgAppIcon;
  }

  /**
   * The concrete subclass supplies the body; null is accepted.
   */
  public abstract void setViewModel(@Nullable ConnectAppFragmentViewModel viewModel);

  @Nullable
  public ConnectAppFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ConnectAppActionsListener listener);

  @Nullable
  public ConnectAppActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ConnectAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates connect_app_view and adds it to root only when attachToRoot is true and root is
    // non-null; a non-null root still shapes the top view's layout parameters.
    return ViewDataBinding.<ConnectAppViewBinding>inflateInternal(inflater, R.layout.connect_app_view, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached for the caller to place.
    return ViewDataBinding.<ConnectAppViewBinding>inflateInternal(inflater, R.layout.connect_app_view, null, false, component);
  }

  public static ConnectAppViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectAppViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a hierarchy inflated from connect_app_view; the result is cast
    // to this type.
    return (ConnectAppViewBinding)bind(component, view, R.layout.connect_app_view);
  }
}
