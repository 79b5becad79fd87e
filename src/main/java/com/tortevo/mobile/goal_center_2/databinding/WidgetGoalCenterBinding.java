/*
 * A base binding for the goal center widget layout. It exposes the slider, the feature label and
 * the progress calendar as views, and holds a view model and an actions listener as bindable
 * variables. The implementation supplies the setters, which store the variable and request a
 * rebind. The getters return what was stored, which is null before any set.
 */
package com.tortevo.mobile.goal_center_2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetActionsListener;
import com.tortevo.mobile.goal_center_2.ui.widget.viewmodel.GoalCenterWidgetViewModel;

public abstract class WidgetGoalCenterBinding extends ViewDataBinding {
  @NonNull
  public final View expectedProgressSlider;

  @NonNull
  public final TextView featureLabel;

  @NonNull
  public final RecyclerView goalProgressCalendar;

  @Bindable
  protected GoalCenterWidgetViewModel mViewModel;

  @Bindable
  protected GoalCenterWidgetActionsListener mListener;

  /**
   * The views come from the implementation's mapped layout array; _localFieldCount is the number
   * of observable fields tracked, and the implementation passes 0.
   */
  protected WidgetGoalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View expectedProgressSlider, TextView featureLabel, RecyclerView goalProgressCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expectedProgressSlider = expectedProgressSlider;
    this.featureLabel = featureLabel;
    this.goalProgressCalendar = goalProgressCalendar;
  }

  public abstract void setViewModel(@Nullable GoalCenterWidgetViewModel viewModel);

  @Nullable
  public GoalCenterWidgetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable GoalCenterWidgetActionsListener listener);

  @Nullable
  public GoalCenterWidgetActionsListener getListener() {
    return mListener;
  }
}
