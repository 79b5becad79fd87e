package com.tortevo.mobile.core.presentation.presenter;

import android.content.Intent;

/** The logic of a screen; it drives its view while that is attached. */
public abstract class BasePresenter<V> {

    private V view;

    /**
     * Null before setView and after unbindView.
     */
    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    /** The screen is shown: start what it needs. */
    public void onViewIsAvailableForInteraction() {
    }

    /** The screen is hidden: stop what only a shown screen needs. */
    public void onViewIsUnavailableForInteraction() {
    }

    /** A screen the presenter started for a result has answered. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Called from the fragments' onDestroyView.
     */
    public void unbindView() {
        view = null;
    }
}
