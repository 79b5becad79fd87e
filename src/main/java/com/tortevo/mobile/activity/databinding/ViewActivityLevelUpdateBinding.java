/*
 * Gives typed access to the views of the level update layout, among them the toolbar, the share
 * button, the icons and the texts, and to its LevelUpdateViewModel and ILevelUpdateActionsListener
 * variables. Instances come from the static inflate and bind methods, which go through
 * ViewDataBinding with view_activity_level_update. The variable setters are abstract and the
 * getters read the protected fields.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import com.tortevo.mobile.activity.level_update.presenter.ILevelUpdateActionsListener;
import com.tortevo.mobile.activity.level_update.viewmodel.LevelUpdateViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.activity.R;

/** Base binding for the level update layout: its views, and the view model and listener variables. */
public abstract class ViewActivityLevelUpdateBinding extends ViewDataBinding {
  /**
   * The ten view fields are final and set once in the constructor from the arguments of the same
   * names.
   */
  @NonNull
  public final ImageView ivGlow;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivPreviousLevelIcon;

  @NonNull
  public final ImageView ivStarIcon;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * toolbar is the AppCompat Toolbar type, so AppCompat's setSupportActionBar can take it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDowngradeLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMotivationQuote;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LevelUpdateViewModel mViewModel;

  @Bindable
  protected ILevelUpdateActionsListener mListener;

  /**
   * The four ImageView and four TextView arguments share a type within each group, so passing two
   * of them in the wrong order compiles and wires the wrong views.
   */
  protected ViewActivityLevelUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGlow,
      ImageView ivLevelIcon,
      ImageView ivPreviousLevelIcon,
      ImageView ivStarIcon,
      MaterialButton shareButton,
      Toolbar toolbar,
      TextView tvDowngradeLevel,
      TextView tvLevel,
      TextView tvMotivationQuote,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGlow = ivGlow;
    this.ivLevelIcon = ivLevelIcon;
    this.ivPreviousLevelIcon = ivPreviousLevelIcon;
    this.ivStarIcon = ivStarIcon;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.tvDowngradeLevel = tvDowngradeLevel;
    this.tvLevel = tvLevel;
    this.tvMotivationQuote = tvMotivationQuote;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding decides how the view model is stored and applied; getViewModel
   * returns null until one is set.
   */
  public abstract void setViewModel(@Nullable LevelUpdateViewModel viewModel);

  @Nullable
  public LevelUpdateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ILevelUpdateActionsListener listener);

  @Nullable
  public ILevelUpdateActionsListener getListener() {
    return mListener;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the root only supplies
   * layout params.
   */
  @NonNull
  public static ViewActivityLevelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityLevelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivityLevelUpdateBinding>inflateInternal(inflater, R.layout.view_activity_level_update, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityLevelUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityLevelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are ignored and the view is not
    // attached.
    return ViewDataBinding.<ViewActivityLevelUpdateBinding>inflateInternal(inflater, R.layout.view_activity_level_update, null, false, component);
  }

  /**
   * Binds a view already inflated from view_activity_level_update rather than inflating a new one.
   */
  @NonNull
  public static ViewActivityLevelUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivityLevelUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewActivityLevelUpdateBinding)bind(component, view, R.layout.view_activity_level_update);
  }
}
