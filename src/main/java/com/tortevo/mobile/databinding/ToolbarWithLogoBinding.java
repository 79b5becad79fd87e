/*
 * Binding base for the toolbar_with_logo layout. It exposes the layout's Toolbar as a non-null
 * field, and bind attaches a binding to an already inflated view through the default binding
 * component.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;

public abstract class ToolbarWithLogoBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ToolbarWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public static ToolbarWithLogoBinding bind(@NonNull View view) {
    return (ToolbarWithLogoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_with_logo);
  }
}
