/*
 * Typed access to the nickname layout: a confirm button, the nickname edit text and the text input
 * layout around it, with an actions listener the layout binds to. Only the listener is a bindable
 * variable; setListener is abstract and the getter returns the protected field. All inflate and
 * bind overloads reach ViewDataBinding with the activity_nickname layout id, the shorter ones
 * passing the default component.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener;

public abstract class ActivityNicknameBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 confirmButton;

  @NonNull
  public final TextInputEditText nickname;

  @NonNull
  public final TextInputLayout nicknameContainer;

  @Bindable
  protected NicknameActionsListener mListener;

  /**
   * The constructor takes the views ready-made; ViewDataBinding receives the component, root and
   * local field count.
   */
  protected ActivityNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TortevoButton2 confirmButton,
      TextInputEditText nickname,
      TextInputLayout nicknameContainer) {
    // None of the three views is an included layout, so they are stored without
    // setContainedBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nickname = nickname;
    this.nicknameContainer = nicknameContainer;
  }

  public abstract void setListener(@Nullable NicknameActionsListener listener);

  @Nullable
  public NicknameActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root and false inflates the layout detached, so the caller attaches the
    // returned root view itself.
    return ViewDataBinding.<ActivityNicknameBinding>inflateInternal(inflater, R.layout.activity_nickname, null, false, component);
  }

  /**
   * bind wraps a view that already exists instead of inflating a new one.
   */
  public static ActivityNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNicknameBinding)bind(component, view, R.layout.activity_nickname);
  }
}
