/*
 * Holds typed references to the views of the gym ranking layout and to its two data binding
 * variables, a GymRankingViewModel and an IGymRankingActionListener. The static inflate and bind
 * methods load or attach view_activity_gym_ranking through ViewDataBinding and return this
 * abstract type. The constructor stores each view once in a final field. Setting the variables is
 * left to the concrete binding, while the getters read the protected fields.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener;
import com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.activity.R;

/** Base binding for the gym ranking layout: its views with ids or bindings, and the view model and listener variables. */
public abstract class ViewActivityGymRankingBinding extends ViewDataBinding {
  @NonNull
  public final TortevoTextButton btnRetry;

  @NonNull
  public final TortevoButton2 btnScrollToTop;

  @NonNull
  public final ConstraintLayout clDaysToGoAndMessage;

  @NonNull
  public final ConstraintLayout clWelcome;

  @NonNull
  public final ConstraintLayout container;

  /**
   * content, errorView and groupPrivate are ConstraintLayout Group views, so their visibility
   * applies to all the views each group references, not to one view.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final Group errorView;

  @NonNull
  public final Group groupPrivate;

  @NonNull
  public final ImageButton ibCloseWelcome;

  /**
   * ibDummyInfo is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ibDummyInfo;

  @NonNull
  public final ImageButton ibInfo;

  @NonNull
  public final ImageView imgPrivateProfileIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llPrivateProfile;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llUserRankContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * rvLeaderBoard is a RecyclerView, so it shows no rows until an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final MaterialTextView tvActivityPoints;

  @NonNull
  public final MaterialTextView tvActivityPointsHint;

  @NonNull
  public final MaterialTextView tvDaysToGo;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final MaterialTextView tvPrivateTitle;

  @NonNull
  public final MaterialTextView tvRanking;

  @NonNull
  public final MaterialTextView tvRankingHint;

  @NonNull
  public final MaterialTextView tvToPublicInstruction;

  @NonNull
  public final MaterialTextView tvWelcomeText;

  @NonNull
  public final MaterialTextView tvWelcomeTitle;

  @NonNull
  public final View vVerticalCenter;

  @NonNull
  public final View viewPrivateProfileBlure;

  @NonNull
  public final View viewRankingBlure;

  @Bindable
  protected GymRankingViewModel mViewModel;

  @Bindable
  protected IGymRankingActionListener mListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
   * of the same name, so swapping two arguments of the same type, such as two MaterialTextViews,
   * would compile and wire the wrong views.
   */
  protected ViewActivityGymRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TortevoTextButton btnRetry,
      TortevoButton2 btnScrollToTop,
      ConstraintLayout clDaysToGoAndMessage,
      ConstraintLayout clWelcome,
      ConstraintLayout container,
      Group content,
      Group errorView,
      Group groupPrivate,
      ImageButton ibCloseWelcome,
      View ibDummyInfo,
      ImageButton ibInfo,
      ImageView imgPrivateProfileIcon,
      ImageView ivAvatar,
      ImageView ivProgress,
      LinearLayout llPoints,
      LinearLayout llPrivateProfile,
      LinearLayout llRank,
      LinearLayout llUserRankContainer,
      ProgressBar progress,
      RecyclerView rvLeaderBoard,
      MaterialTextView tvActivityPoints,
      MaterialTextView tvActivityPointsHint,
      MaterialTextView tvDaysToGo,
      MaterialTextView tvErrorMessage,
      MaterialTextView tvMessage,
      MaterialTextView tvMonth,
      MaterialTextView tvPrivateTitle,
      MaterialTextView tvRanking,
      MaterialTextView tvRankingHint,
      MaterialTextView tvToPublicInstruction,
      MaterialTextView tvWelcomeText,
      MaterialTextView tvWelcomeTitle,
      View vVerticalCenter,
      View viewPrivateProfileBlure,
      View viewRankingBlure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnScrollToTop = btnScrollToTop;
    this.clDaysToGoAndMessage = clDaysToGoAndMessage;
    this.clWelcome = clWelcome;
    this.container = container;
    this.content = content;
    this.errorView = errorView;
    this.groupPrivate = groupPrivate;
    this.ibCloseWelcome = ibCloseWelcome;
    this.ibDummyInfo = ibDummyInfo;
    this.ibInfo = ibInfo;
    this.imgPrivateProfileIcon = imgPrivateProfileIcon;
    this.ivAvatar = ivAvatar;
    this.ivProgress = ivProgress;
    this.llPoints = llPoints;
    this.llPrivateProfile = llPrivateProfile;
    this.llRank = llRank;
    this.llUserRankContainer = llUserRankContainer;
    this.progress = progress;
    this.rvLeaderBoard = rvLeaderBoard;
    this.tvActivityPoints = tvActivityPoints;
    this.tvActivityPointsHint = tvActivityPointsHint;
    this.tvDaysToGo = tvDaysToGo;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMessage = tvMessage;
    this.tvMonth = tvMonth;
    this.tvPrivateTitle = tvPrivateTitle;
    this.tvRanking = tvRanking;
    this.tvRankingHint = tvRankingHint;
    this.tvToPublicInstruction = tvToPublicInstruction;
    this.tvWelcomeText = tvWelcomeText;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.vVerticalCenter = vVerticalCenter;
    this.viewPrivateProfileBlure = viewPrivateProfileBlure;
    this.viewRankingBlure = viewRankingBlure;
  }

  /**
   * Abstract, so how a new view model reaches mViewModel and the views is up to the concrete
   * binding; getViewModel returns null until something sets the field.
   */
  public abstract void setViewModel(@Nullable GymRankingViewModel viewModel);

  @Nullable
  public GymRankingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The listener works the same way: getListener returns null until a listener is set.
   */
  public abstract void setListener(@Nullable IGymRankingActionListener listener);

  @Nullable
  public IGymRankingActionListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component from DataBindingUtil; root and attachToRoot work as in
   * LayoutInflater.inflate, where with attachToRoot false the root only supplies layout params.
   */
  @NonNull
  public static ViewActivityGymRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityGymRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivityGymRankingBinding>inflateInternal(inflater, R.layout.view_activity_gym_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityGymRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityGymRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the layout_ attributes on the layout's root
    // are ignored.
    return ViewDataBinding.<ViewActivityGymRankingBinding>inflateInternal(inflater, R.layout.view_activity_gym_ranking, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_activity_gym_ranking instead of inflating a new one,
   * and returns it as this type.
   */
  @NonNull
  public static ViewActivityGymRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityGymRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewActivityGymRankingBinding)bind(component, view, R.layout.view_activity_gym_ranking);
  }
}
