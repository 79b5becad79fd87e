/*
 * Provides static inflate and bind helpers for the article fragment's binding; the base type
 * declares no views or variables.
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

/** Base type of the binding of fragment_article.xml: its views and bindable variables; the generated subclass implements the setters. */
public abstract class FragmentArticleBinding extends ViewDataBinding {
  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_article through the default binding component, attaching the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArticleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_article and casts the result to this type.
    return (FragmentArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_article);
  }
}
