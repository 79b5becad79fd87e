/*
 * Typed access to the membership info layout: two included text input field bindings, plus a view
 * model and actions listener that the layout binds to. The setters are abstract, while the getters
 * return the protected fields. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_membership_info layout id; the shorter ones pass DataBindingUtil.getDefaultComponent()
 * into the overloads that take a component.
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
import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.membership_matching.view.listeners.MembershipInfoActionsListener;
import com.tortevo.mobile.membership_matching.viewmodel.MembershipInfoViewModel;

public abstract class ActivityMembershipInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewFormTextinputFieldDbBinding agreementNumberContainer;

  @NonNull
  public final ViewFormTextinputFieldDbBinding barcodeContainer;

  @Bindable
  protected MembershipInfoViewModel mViewModel;

  @Bindable
  protected MembershipInfoActionsListener mListener;

  /**
   * The field count goes to ViewDataBinding; the two container bindings arrive already built and
   * are stored as they are.
   */
  protected ActivityMembershipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFormTextinputFieldDbBinding agreementNumberContainer,
      ViewFormTextinputFieldDbBinding barcodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementNumberContainer = agreementNumberContainer;
    // Registering each included binding ties it to this one, so its pending changes are executed
    // along with the parent's.
    setContainedBinding(this.agreementNumberContainer);
    this.barcodeContainer = barcodeContainer;
    setContainedBinding(this.barcodeContainer);
  }

  public abstract void setViewModel(@Nullable MembershipInfoViewModel viewModel);

  @Nullable
  public MembershipInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable MembershipInfoActionsListener listener);

  @Nullable
  public MembershipInfoActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMembershipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityMembershipInfoBinding>inflateInternal(inflater, R.layout.activity_membership_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipInfoBinding>inflateInternal(inflater, R.layout.activity_membership_info, null, false, component);
  }

  public static ActivityMembershipInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives this type for a view inflated from activity_membership_info.
    return (ActivityMembershipInfoBinding)bind(component, view, R.layout.activity_membership_info);
  }
}
