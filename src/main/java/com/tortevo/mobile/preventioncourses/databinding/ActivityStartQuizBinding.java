/*
 * Abstract binding for the start-quiz layout with no exposed views and no variables. It supplies
 * the inflate and bind entry points, both using the default binding component, and passes
 * construction through to ViewDataBinding.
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

/** Base type of the binding of activity_start_quiz.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ActivityStartQuizBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the type exposes no view beyond its root.
   */
  protected ActivityStartQuizBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStartQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getRoot on the returned binding gives the inflated layout root, the only view reachable
    // through this type.
    return ViewDataBinding.<ActivityStartQuizBinding>inflateInternal(inflater, R.layout.activity_start_quiz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStartQuizBinding bind(@NonNull View view) {
    return (ActivityStartQuizBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start_quiz);
  }
}
