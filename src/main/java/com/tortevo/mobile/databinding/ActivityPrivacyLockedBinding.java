/*
 * Declares the binding type for the privacy-locked layout. It holds five view references (two
 * checkboxes, two text views and a continue button) plus the view model and listener variables,
 * and offers static factories that create it. All inflate and bind overloads end at the same
 * layout resource, and the ones without a component argument use DataBindingUtil's default
 * component. Subclasses implement setViewModel and setListener. The getters return the protected
 * fields, which stay null until something assigns them.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox;
import com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener;
import com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM;

public abstract class ActivityPrivacyLockedBinding extends ViewDataBinding {
  @NonNull
  public final TortevoCheckBox egymMirrorCheckBox;

  @NonNull
  public final TortevoCheckBox privacyAgreeCheckBox;

  @NonNull
  public final MaterialTextView privacyConsentDescription;

  @NonNull
  public final TortevoButton2 privacyContinueBtn;

  @NonNull
  public final MaterialTextView privacyHeaderText;

  @Bindable
  protected PrivacyLockedVM mViewModel;

  @Bindable
  protected IPrivacyLockedActionListener mListener;

  protected ActivityPrivacyLockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TortevoCheckBox egymMirrorCheckBox, TortevoCheckBox privacyAgreeCheckBox,
      MaterialTextView privacyConsentDescription, TortevoButton2 privacyContinueBtn,
      MaterialTextView privacyHeaderText) {
    // _localFieldCount tells the base class how many observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.egymMirrorCheckBox = egymMirrorCheckBox;
    this.privacyAgreeCheckBox = privacyAgreeCheckBox;
    this.privacyConsentDescription = privacyConsentDescription;
    this.privacyContinueBtn = privacyContinueBtn;
    this.privacyHeaderText = privacyHeaderText;
  }

  public abstract void setViewModel(@Nullable PrivacyLockedVM viewModel);

  @Nullable
  public PrivacyLockedVM getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IPrivacyLockedActionListener listener);

  @Nullable
  public IPrivacyLockedActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPrivacyLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPrivacyLockedBinding>inflateInternal(inflater, R.layout.activity_privacy_locked, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ActivityPrivacyLockedBinding>inflateInternal(inflater, R.layout.activity_privacy_locked, null, false, component);
  }

  public static ActivityPrivacyLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyLockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_privacy_locked layout; the
    // result is cast to this type.
    return (ActivityPrivacyLockedBinding)bind(component, view, R.layout.activity_privacy_locked);
  }
}
