/*
 * Binding for the view_form_textinput_field_db layout: it exposes the layout's TextInputEditText
 * as inputField and holds the InputFieldViewModel that the layout reads. The inflate overloads
 * build a new view tree from the layout, while bind attaches to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default one. setViewModel is abstract,
 * so the subclass decides how a new model is stored and when views are rebound.
 */
package com.tortevo.mobile.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.tortevo.mobile.base.R;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

public abstract class ViewFormTextinputFieldDbBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @Bindable
  protected InputFieldViewModel mViewModel;

  protected ViewFormTextinputFieldDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
  }

  public abstract void setViewModel(@Nullable InputFieldViewModel viewModel);

  @Nullable
  public InputFieldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormTextinputFieldDbBinding>inflateInternal(inflater, R.layout.view_form_textinput_field_db, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormTextinputFieldDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFormTextinputFieldDbBinding>inflateInternal(inflater, R.layout.view_form_textinput_field_db, null, false, component);
  }

  public static ViewFormTextinputFieldDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormTextinputFieldDbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormTextinputFieldDbBinding)bind(component, view, R.layout.view_form_textinput_field_db);
  }
}
