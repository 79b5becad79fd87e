package com.tortevo.mobile.core.presentation.presenter;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

/**
 * An observer whose errors go to the error view (Java: callers override onError with both nullabilities).
 * {@code errorMessage}, when given, is shown instead of the error's own text.
 */
public abstract class BaseErrorObserver2<T> implements UseCaseObserver<T> {

    @Nullable
    private final NetworkingErrorView errorView;
    @Nullable
    private final String errorMessage;

    public BaseErrorObserver2(@Nullable NetworkingErrorView errorView, @Nullable String errorMessage) {
        this.errorView = errorView;
        this.errorMessage = errorMessage;
    }

    /** Called when the work starts. */
    public void onStarted() {
    }

    @Override
    public void onError(Throwable error) {
        // Without an error view, the error is dropped silently.
        if (errorView != null) {
            // A null errorMessage lets the view choose the text from the error itself.
            errorView.showError(error, errorMessage);
        }
    }
}
