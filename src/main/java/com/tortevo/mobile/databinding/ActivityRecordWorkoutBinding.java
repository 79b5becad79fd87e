/*
 * Exposes the fifteen views of the record-workout layout as final fields and keeps a
 * RecordWorkoutViewModel and an IRecordWorkoutActionsListener as @Bindable variables. Every
 * factory method funnels into ViewDataBinding, either inflateInternal with
 * R.layout.activity_record_workout or bind with that same id, and returns the result typed as this
 * class. The view references are fixed by the constructor. The variables begin as null, are set
 * through the abstract setters and are read back unchanged by the getters.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener;
import com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel;

/**
 * Base type of the binding of the record-workout screen (activity_record_workout.xml): its views and bindable variables; the generated
 * subclass implements the setters.
 */
public abstract class ActivityRecordWorkoutBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and never reassigned, since every field here is
   * final.
   */
  @NonNull
  public final TextView btnAlreadyHaveAccount;

  @NonNull
  public final TextView btnCreateNewEgymAccount;

  @NonNull
  public final CardView cvEgym;

  /**
   * A ConstraintLayout Flow helper: it arranges the views it references inside the parent
   * ConstraintLayout rather than holding them as children.
   */
  @NonNull
  public final Flow llEgymAccount;

  @NonNull
  public final FrameLayout manuallyRecording;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * A Space, which draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final TortevoButton tvCreateAccount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEgymAccount;

  @NonNull
  public final TortevoButton tvLearnMore;

  @NonNull
  public final TortevoButton tvLinkAccount;

  @NonNull
  public final TortevoButton tvOpenEgym;

  @NonNull
  public final FrameLayout xcapture;

  /**
   * Null until assigned; getViewModel hands back this same reference.
   */
  @Bindable
  protected RecordWorkoutViewModel mViewModel;

  @Bindable
  protected IRecordWorkoutActionsListener mListener;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores the fifteen views in the
   * order the parameters list them.
   */
  protected ActivityRecordWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAlreadyHaveAccount,
      TextView btnCreateNewEgymAccount,
      CardView cvEgym,
      Flow llEgymAccount,
      FrameLayout manuallyRecording,
      ProgressBar pbLoading,
      Space space,
      TextView title,
      TortevoButton tvCreateAccount,
      TextView tvDescription,
      TextView tvEgymAccount,
      TortevoButton tvLearnMore,
      TortevoButton tvLinkAccount,
      TortevoButton tvOpenEgym,
      FrameLayout xcapture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlreadyHaveAccount = btnAlreadyHaveAccount;
    this.btnCreateNewEgymAccount = btnCreateNewEgymAccount;
    this.cvEgym = cvEgym;
    this.llEgymAccount = llEgymAccount;
    this.manuallyRecording = manuallyRecording;
    this.pbLoading = pbLoading;
    this.space = space;
    this.title = title;
    this.tvCreateAccount = tvCreateAccount;
    this.tvDescription = tvDescription;
    this.tvEgymAccount = tvEgymAccount;
    this.tvLearnMore = tvLearnMore;
    this.tvLinkAccount = tvLinkAccount;
    this.tvOpenEgym = tvOpenEgym;
    this.xcapture = xcapture;
  }

  public abstract void setViewModel(@Nullable RecordWorkoutViewModel viewModel);

  @Nullable
  public RecordWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable IRecordWorkoutActionsListener listener);

  @Nullable
  public IRecordWorkoutActionsListener getListener() {
    return mListener;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static ActivityRecordWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated top view; it becomes the
    // parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityRecordWorkoutBinding>inflateInternal(inflater, R.layout.activity_record_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that leaves the view without a parent; it goes through the two-argument overload
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordWorkoutBinding>inflateInternal(inflater, R.layout.activity_record_workout, null, false, component);
  }

  public static ActivityRecordWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the view must come from
    // activity_record_workout, and the cast narrows the ViewDataBinding result to this class.
    return (ActivityRecordWorkoutBinding)bind(component, view, R.layout.activity_record_workout);
  }
}
