/*
 * A base binding for the goal wizard layout. It exposes the custom value field and the two pickers
 * as views, and holds a view model and an actions listener as bindable variables. The
 * implementation supplies the setters, which store the variable and request a rebind. The getters
 * return what was stored, which is null before any set.
 */
package com.tortevo.mobile.goal_center_2.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.presenter.SelectGoalWizardActionsListener;
import com.tortevo.mobile.goal_center_2.ui.wizard.select_goal.viewmodel.SelectGoalWizardViewModel;

public abstract class FragmentSelectGoalWizardBinding extends ViewDataBinding {
  @NonNull
  public final EditText customValue;

  @NonNull
  public final RecyclerView durationPicker;

  @NonNull
  public final RecyclerView weeklyTargetPicker;

  @Bindable
  protected SelectGoalWizardViewModel mViewModel;

  @Bindable
  protected SelectGoalWizardActionsListener mListener;

  /**
   * The views come from the implementation's mapped layout array; _localFieldCount is the number
   * of observable fields tracked, and the implementation passes 0.
   */
  protected FragmentSelectGoalWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText customValue, RecyclerView durationPicker, RecyclerView weeklyTargetPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customValue = customValue;
    this.durationPicker = durationPicker;
    this.weeklyTargetPicker = weeklyTargetPicker;
  }

  public abstract void setViewModel(@Nullable SelectGoalWizardViewModel viewModel);

  @Nullable
  public SelectGoalWizardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable SelectGoalWizardActionsListener listener);

  @Nullable
  public SelectGoalWizardActionsListener getListener() {
    return mListener;
  }
}
