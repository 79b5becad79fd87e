/*
 * Exposes the units-list fragment layout's single RecyclerView. A binding can be obtained in two
 * ways: by inflating the layout fresh, or by attaching to a view already inflated from it. Both
 * paths use the default binding component, so no custom binding component takes part.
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

/** Base type of the binding of fragment_units_list.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class FragmentUnitsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentUnitsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUnitsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentUnitsListBinding>inflateInternal(inflater, R.layout.fragment_units_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUnitsListBinding bind(@NonNull View view) {
    // Use this for a view inflated without this class; the cast relies on the layout id passed
    // here matching the view's layout.
    return (FragmentUnitsListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_units_list);
  }
}
