/*
 * Abstract binding for the quiz screen. It exposes six typed views and two bindable variables: a
 * QuizViewModel that supplies the texts and the next-button state, and a QuizActionsListener that
 * receives next clicks. Getters return the stored fields as they are. The setters are abstract so
 * the concrete class can mark dirty bits, notify observers and schedule a rebind.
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

/** Base type of the binding of activity_quiz.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class ActivityQuizBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final android.widget.TextView resultText;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel mViewModel;

  /**
   * May stay null; the concrete click handler then ignores next clicks.
   */
  @Bindable
  protected com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener mListener;

  /**
   * Parameters follow the field order, and the concrete class takes each from a fixed slot of its
   * bindings array, for example nextButton from slot 4.
   */
  protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button nextButton,
      android.widget.ProgressBar progress,
      android.widget.TextView progressText,
      android.widget.TextView resultText,
      android.widget.TextView title,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.progress = progress;
    this.progressText = progressText;
    this.resultText = resultText;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * An implementation must store the value and request a rebind; assigning mViewModel alone would
   * leave the views showing old values.
   */
  public abstract void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replacing the listener needs no view update, because the click path reads the current listener
   * at each click.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener listener);

  @Nullable
  public com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation uses the default component set on DataBindingUtil, which is null when none was
    // registered.
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQuizBinding bind(@NonNull View view) {
    return (ActivityQuizBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_quiz);
  }
}
