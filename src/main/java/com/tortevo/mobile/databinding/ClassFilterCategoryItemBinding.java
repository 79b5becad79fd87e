/*
 * Binds one class filter category item: a checkmark ImageView and a title TextView from
 * R.layout.class_filter_category_item, plus @Bindable ClassesFilterCategoryItemVM and
 * OnSelectedListener variables. It has no inflate overload without a parent, so callers pass root
 * and attachToRoot.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM;

public abstract class ClassFilterCategoryItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and fixed by the constructor.
   */
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView title;

  @Bindable
  protected ClassesFilterCategoryItemVM mViewModel;

  /**
   * Same listener type as in ClassFilterCategoryItemButtonBinding; null until setListener assigns
   * it.
   */
  @Bindable
  protected OnSelectedListener mListener;

  /**
   * Forwards the first three arguments to ViewDataBinding, then stores checkmark and title.
   */
  protected ClassFilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkmark, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkmark = checkmark;
    this.title = title;
  }

  /**
   * Abstract; the concrete subclass implements it, and null is allowed.
   */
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
  public static ClassFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; even when attachToRoot is false, a non-null root still
    // provides layout parameters for the item's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassFilterCategoryItemBinding>inflateInternal(inflater, R.layout.class_filter_category_item, root, attachToRoot, component);
  }

  public static ClassFilterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassFilterCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a hierarchy inflated from class_filter_category_item.
    return (ClassFilterCategoryItemBinding)bind(component, view, R.layout.class_filter_category_item);
  }
}
