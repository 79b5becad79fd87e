package com.tortevo.mobile.core.presentation.fragments;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

/** Sets the injected fields that BaseFragment2 gives its subclasses, in the form Dagger generates. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BaseFragment2_MembersInjector {

    // Only static methods; never instantiated.
    private BaseFragment2_MembersInjector() {
    }

    // Raw casts: an object of the wrong type fails here with a ClassCastException.
    public static void injectViewMVP(BaseFragment2 instance, Object viewMVP) {
        instance.viewMVP = (BaseView) viewMVP;
    }

    public static void injectPresenter(BaseFragment2 instance, Object presenter) {
        instance.presenter = (BasePresenter) presenter;
    }
}
