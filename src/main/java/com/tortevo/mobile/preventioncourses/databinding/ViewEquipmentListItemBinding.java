/*
 * Provides inflate and bind entry points for the equipment list item layout. The layout exposes no
 * named views and no variables, so the binding carries nothing beyond its root.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.preventioncourses.R;

/** Base type of the binding of view_equipment_list_item.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ViewEquipmentListItemBinding extends ViewDataBinding {
  protected ViewEquipmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The Impl subclass passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEquipmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewEquipmentListItemBinding>inflateInternal(inflater, R.layout.view_equipment_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEquipmentListItemBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, such as a recycled row; the cast
    // relies on the view's layout matching.
    return (ViewEquipmentListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_equipment_list_item);
  }
}
