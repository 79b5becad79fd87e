/*
 * Base type for the quiz question fragment's binding. It holds the answers RadioGroup and the
 * question TextView and keeps the question view model. It also supplies static helpers to inflate
 * or bind fragment_quiz_question. The subclass fills the views in its constructor and implements
 * setViewModel.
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

/** Base type of the binding of fragment_quiz_question.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class FragmentQuizQuestionBinding extends ViewDataBinding {
  /**
   * answers is located by id and no expression fills it, so the binding adds no answers to it.
   */
  @NonNull
  public final android.widget.RadioGroup answers;

  /**
   * Its text comes from the view model's question, and it becomes null when the model is null.
   */
  @NonNull
  public final android.widget.TextView question;

  /**
   * executeBindings reads this field, and only setViewModel assigns it.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.viewmodel.QuizQuestionViewModel mViewModel;

  protected FragmentQuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup answers,
      android.widget.TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answers = answers;
    this.question = question;
  }

  /**
   * Implementations mark the model stale and request a rebind instead of updating the question at
   * once.
   */
  public abstract void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.viewmodel.QuizQuestionViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.quiz_module.question.viewmodel.QuizQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentQuizQuestionBinding>inflateInternal(inflater, R.layout.fragment_quiz_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQuizQuestionBinding bind(@NonNull View view) {
    return (FragmentQuizQuestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_quiz_question);
  }
}
