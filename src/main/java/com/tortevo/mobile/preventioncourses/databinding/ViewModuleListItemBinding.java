/*
 * Declares the module list item binding. It exposes three views: a name label and two status
 * icons, one for locked and one for completed. Two bindable variables feed it: a ModuleExt that
 * supplies the name and the icon states, and a unit details actions listener that is told which
 * module was chosen. The setters are left to the Impl subclass. The getters return the last value
 * set, which is null until a caller sets one.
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

/** Base type of the binding of view_module_list_item.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ViewModuleListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView completedIcon;

  @NonNull
  public final android.widget.ImageView lockedIcon;

  @NonNull
  public final android.widget.TextView name;

  @Bindable
  protected com.tortevo.mobile.preventioncourses.model.extended.ModuleExt mViewModel;

  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener mListener;

  /**
   * The views arrive in the order completedIcon, lockedIcon, name, which the Impl subclass must
   * follow when it reads them from its bindings array.
   */
  protected ViewModuleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView completedIcon,
      android.widget.ImageView lockedIcon,
      android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedIcon = completedIcon;
    this.lockedIcon = lockedIcon;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.model.extended.ModuleExt viewModel);

  @Nullable
  public com.tortevo.mobile.preventioncourses.model.extended.ModuleExt getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener listener);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewModuleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller attaches the
    // returned root.
    return ViewDataBinding.<ViewModuleListItemBinding>inflateInternal(inflater, R.layout.view_module_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewModuleListItemBinding bind(@NonNull View view) {
    return (ViewModuleListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_module_list_item);
  }
}
