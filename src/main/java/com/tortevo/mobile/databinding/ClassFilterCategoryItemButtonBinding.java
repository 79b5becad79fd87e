/*
 * Binds R.layout.class_filter_category_item_button, exposing no view fields and only two @Bindable
 * variables. These have the same types ClassFilterCategoryItemBinding uses,
 * ClassesFilterCategoryItemVM and OnSelectedListener. Instances come from the inflate or bind
 * factories, and the variables are set through the abstract setters.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM;

public abstract class ClassFilterCategoryItemButtonBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs in the concrete subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected ClassesFilterCategoryItemVM mViewModel;

  @Bindable
  protected OnSelectedListener mListener;

  /**
   * With no view fields, the constructor only forwards its three arguments to ViewDataBinding.
   */
  protected ClassFilterCategoryItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ClassesFilterCategoryItemVM viewModel);

  @Nullable
  public ClassesFilterCategoryItemVM getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnSelectedListener listener);

  @Nullable
  public OnSelectedListener getListener() {
    return mListener;
  }

  @NonNull
  public static ClassFilterCategoryItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; there is no overload without a parent, so a root argument is
    // always part of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassFilterCategoryItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassFilterCategoryItemButtonBinding>inflateInternal(inflater, R.layout.class_filter_category_item_button, root, attachToRoot, component);
  }

  public static ClassFilterCategoryItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassFilterCategoryItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result; the view must come from class_filter_category_item_button.
    return (ClassFilterCategoryItemButtonBinding)bind(component, view, R.layout.class_filter_category_item_button);
  }
}
