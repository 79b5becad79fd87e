/*
 * Gives typed access to the eight views of R.layout.activity_qlt_plus1_membership and to two
 * @Bindable variables, a QltPlus1MembershipViewModel and a QltPlus1MembershipActionListener.
 * Objects are made through the static inflate and bind methods, which hand the layout id to
 * ViewDataBinding. The returned object is a concrete subclass, because the two setters are
 * abstract here. View fields are fixed at construction, while the variables stay null until their
 * setters run.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView;
import com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipActionListener;
import com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel;

public abstract class ActivityQltPlus1MembershipBinding extends ViewDataBinding {
  /**
   * conditionEnd, conditionPause and conditionVenue share the TopStartDrawableTextView type; like
   * the other view fields they are final and never reassigned.
   */
  @NonNull
  public final TopStartDrawableTextView conditionEnd;

  @NonNull
  public final TopStartDrawableTextView conditionPause;

  @NonNull
  public final TopStartDrawableTextView conditionVenue;

  @NonNull
  public final MaterialTextView conditionsHeader;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final MaterialTextView referCompany;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stays null until setViewModel runs; getViewModel returns the field directly.
   */
  @Bindable
  protected QltPlus1MembershipViewModel mViewModel;

  @Bindable
  protected QltPlus1MembershipActionListener mListener;

  /**
   * The first three arguments are forwarded to ViewDataBinding before any field is touched, as
   * Java requires of a super call; the eight views follow in field order.
   */
  protected ActivityQltPlus1MembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopStartDrawableTextView conditionEnd,
      TopStartDrawableTextView conditionPause,
      TopStartDrawableTextView conditionVenue,
      MaterialTextView conditionsHeader,
      MaterialTextView description,
      ImageView headerImg,
      MaterialTextView referCompany,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionEnd = conditionEnd;
    this.conditionPause = conditionPause;
    this.conditionVenue = conditionVenue;
    this.conditionsHeader = conditionsHeader;
    this.description = description;
    this.headerImg = headerImg;
    this.referCompany = referCompany;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable QltPlus1MembershipViewModel viewModel);

  @Nullable
  public QltPlus1MembershipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable QltPlus1MembershipActionListener listener);

  @Nullable
  public QltPlus1MembershipActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityQltPlus1MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQltPlus1MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_qlt_plus1_membership, attaching it to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<ActivityQltPlus1MembershipBinding>inflateInternal(inflater, R.layout.activity_qlt_plus1_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQltPlus1MembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQltPlus1MembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the inflated hierarchy is returned detached, for use as an activity's
    // content view for example.
    return ViewDataBinding.<ActivityQltPlus1MembershipBinding>inflateInternal(inflater, R.layout.activity_qlt_plus1_membership, null, false, component);
  }

  public static ActivityQltPlus1MembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQltPlus1MembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the top view of a hierarchy inflated from
    // activity_qlt_plus1_membership; the result is cast to this type.
    return (ActivityQltPlus1MembershipBinding)bind(component, view, R.layout.activity_qlt_plus1_membership);
  }
}
