package com.tortevo.mobile.core.presentation.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The view side of a screen: inflates its layout and reports user actions to its listener. */
public abstract class BaseView<L> {

    private final int layoutId;
    private View rootView;
    private L actionsListener;

    public BaseView(int layoutId) {
        this.layoutId = layoutId;
    }

    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The inflater is told not to attach, so the caller adds the view itself.
        rootView = inflater.inflate(layoutId, parent, false);
        // Runs before rootView is returned, so the views are set up before the fragment sets the
        // listener.
        initViewComponents(rootView);
        return rootView;
    }

    /** Looks up and sets up the views of the layout. */
    protected void initViewComponents(View rootView) {
    }

    public View getRootView() {
        return rootView;
    }

    public Context getViewContext() {
        // Valid only after inflate; before it, rootView is null and this throws.
        return rootView.getContext();
    }

    public L getActionsListener() {
        return actionsListener;
    }

    public void setActionsListener(L actionsListener) {
        this.actionsListener = actionsListener;
    }
}
