/*
 * Typed access to the privacy policy update layout: a scroll view of content, the description text
 * and an agree card, plus a bindable view model and action listener. The setters are abstract and
 * the getters read the protected fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated ones that take it, which call
 * ViewDataBinding with the activity_privacy_policy_update layout id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener;
import com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel;

public abstract class ActivityPrivacyPolicyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final MaterialTextView privacyPolicyUpdateDescription;

  @NonNull
  public final MaterialCardView privacyUpdateAgree;

  @Bindable
  protected PrivacyPolicyUpdateViewModel mViewModel;

  @Bindable
  protected IPrivacyPolicyUpdateActionListener mListener;

  protected ActivityPrivacyPolicyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content,
      MaterialTextView privacyPolicyUpdateDescription,
      MaterialCardView privacyUpdateAgree) {
    // All three views are plain views, not included layouts, so none is registered with
    // setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.privacyPolicyUpdateDescription = privacyPolicyUpdateDescription;
    this.privacyUpdateAgree = privacyUpdateAgree;
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyUpdateViewModel viewModel);

  @Nullable
  public PrivacyPolicyUpdateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IPrivacyPolicyUpdateActionListener listener);

  @Nullable
  public IPrivacyPolicyUpdateActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root's layout parameters; with attachToRoot true the new view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyUpdateBinding>inflateInternal(inflater, R.layout.activity_privacy_policy_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyUpdateBinding>inflateInternal(inflater, R.layout.activity_privacy_policy_update, null, false, component);
  }

  public static ActivityPrivacyPolicyUpdateBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (ActivityPrivacyPolicyUpdateBinding)bind(component, view, R.layout.activity_privacy_policy_update);
  }
}
