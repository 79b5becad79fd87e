/*
 * Adds a progress indicator to the error observer: onStarted shows it, and onData, onError and
 * onFinished each hide it. A null Progressing turns both steps into no-ops.
 */
package com.tortevo.mobile.core.presentation.presenter;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;

/** An observer that shows progress while the work runs and hides it on data, error or end. */
public abstract class BaseProgressObserver2<T> extends BaseErrorObserver2<T> {

    @Nullable
    private final Progressing progressing;

    public BaseProgressObserver2(@Nullable Progressing progressing, @Nullable NetworkingErrorView errorView,
                                 @Nullable String errorMessage) {
        super(errorView, errorMessage);
        this.progressing = progressing;
    }

    @Override
    public void onStarted() {
        if (progressing != null) progressing.showProgress();
    }

    @Override
    public void onData(T data) {
        hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        // Progress is hidden before the error view shows its message. Hiding can run more than
        // once, for example onData then onFinished, so hideProgress must bear repeated calls.
        hideProgress();
        super.onError(error);
    }

    @Override
    public void onFinished() {
        hideProgress();
    }

    private void hideProgress() {
        if (progressing != null) progressing.hideProgress();
    }
}
