/*
 * Declares the unit list item binding. It exposes a name label and a completed icon, plus two
 * bindable variables: a UnitExt that supplies the name and the completion state, and a units-list
 * actions listener that hears which unit was chosen. The Impl subclass implements the setters. The
 * getters simply return the last value set, which is null until a caller sets one.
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

/** Base type of the binding of view_unit_list_item.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ViewUnitListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView completedIcon;

  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected com.tortevo.mobile.preventioncourses.model.extended.UnitExt mViewModel;

  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener mListener;

  /**
   * The views arrive as completedIcon, then name; the Impl subclass reads its bindings array in
   * that order.
   */
  protected ViewUnitListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView completedIcon,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedIcon = completedIcon;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.model.extended.UnitExt viewModel);

  @Nullable
  public com.tortevo.mobile.preventioncourses.model.extended.UnitExt getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener listener);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewUnitListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView adapter would pass its parent with attachToRoot false and let the
    // RecyclerView attach the row.
    return ViewDataBinding.<ViewUnitListItemBinding>inflateInternal(inflater, R.layout.view_unit_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewUnitListItemBinding bind(@NonNull View view) {
    return (ViewUnitListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_unit_list_item);
  }
}
