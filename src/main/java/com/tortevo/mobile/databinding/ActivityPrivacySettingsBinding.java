/*
 * Gives typed access to the views of R.layout.activity_privacy_settings and to two @Bindable
 * variables, a PrivacySettingsViewModel and an IPrivacySettingsActionListener. The static inflate
 * and bind factories pass that layout id to ViewDataBinding and return a concrete subclass, since
 * this class is abstract. The constructor fills the seven view fields once. The two variables
 * start null, are set through the abstract setters and are read back through the getters.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox;
import com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener;
import com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole life.
   */
  @NonNull
  public final TortevoCheckBox acceptMirrorPrivacyCheckBox;

  @NonNull
  public final TortevoCheckBox allowCollectDataCheckBox;

  @NonNull
  public final LinearLayout allowCollectDataLayout;

  @NonNull
  public final TextInputEditText nickname;

  @NonNull
  public final TextInputLayout nicknameContainer;

  @NonNull
  public final LinearLayout privacyStateGroup;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Null until a setter assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected PrivacySettingsViewModel mViewModel;

  @Bindable
  protected IPrivacySettingsActionListener mListener;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the other
   * arguments are stored one-to-one in the view fields.
   */
  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TortevoCheckBox acceptMirrorPrivacyCheckBox,
      TortevoCheckBox allowCollectDataCheckBox,
      LinearLayout allowCollectDataLayout,
      TextInputEditText nickname,
      TextInputLayout nicknameContainer,
      LinearLayout privacyStateGroup,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptMirrorPrivacyCheckBox = acceptMirrorPrivacyCheckBox;
    this.allowCollectDataCheckBox = allowCollectDataCheckBox;
    this.allowCollectDataLayout = allowCollectDataLayout;
    this.nickname = nickname;
    this.nicknameContainer = nicknameContainer;
    this.privacyStateGroup = privacyStateGroup;
    this.swiperefresh = swiperefresh;
  }

  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IPrivacySettingsActionListener listener);

  @Nullable
  public IPrivacySettingsActionListener getListener() {
    return mListener;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); when attachToRoot is true and root is
   * non-null, the layout is added to root.
   */
  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the view detached, and its layout parameters are not resolved
    // against a parent, so the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, component);
  }

  public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_privacy_settings, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacySettingsBinding)bind(component, view, R.layout.activity_privacy_settings);
  }
}
