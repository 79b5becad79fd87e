/*
 * Abstract binding for the unit-details screen. It exposes five typed views (a completion icon,
 * description, duration and name texts, and a RecyclerView) and two bindable variables, a
 * UnitDetailsViewModel and a UnitDetailsActionsListener. Getters return the stored fields
 * directly, while the setters are abstract, so a concrete subclass decides how setting either
 * value updates the views.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.preventioncourses.R;

/** Base type of the binding of activity_unit_details.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ActivityUnitDetailsBinding extends ViewDataBinding {
  /**
   * Final and non-null, like every view field here, assigned once from the constructor arguments.
   */
  @NonNull
  public final android.widget.ImageView completedIcon;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView duration;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel mViewModel;

  /**
   * Stays null until a listener is set, and getListener then returns null.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener mListener;

  /**
   * View arguments arrive in the same order as the fields above, which is alphabetical by field
   * name.
   */
  protected ActivityUnitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView completedIcon,
      android.widget.TextView description,
      android.widget.TextView duration,
      android.widget.TextView name,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedIcon = completedIcon;
    this.description = description;
    this.duration = duration;
    this.name = name;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so storing the value and applying it to the views is left to the subclass;
   * getViewModel only returns mViewModel.
   */
  public abstract void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with the view model, the subclass implementation decides whether a new listener triggers a
   * rebind.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener listener);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityUnitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_unit_details with the default binding component; root and attachToRoot
    // follow LayoutInflater rules.
    return ViewDataBinding.<ActivityUnitDetailsBinding>inflateInternal(inflater, R.layout.activity_unit_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUnitDetailsBinding bind(@NonNull View view) {
    // view must be the root of an activity_unit_details layout for the cast to this type to
    // succeed.
    return (ActivityUnitDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_unit_details);
  }
}
