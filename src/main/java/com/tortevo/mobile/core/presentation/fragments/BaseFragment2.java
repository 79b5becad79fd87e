/*
 * Base fragment that wires an injected view and presenter. Injection runs on attach, and
 * onCreateView inflates the view and links both ends. The presenter hears when the fragment starts
 * and stops, and it drops the view when the view is destroyed.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;

import javax.inject.Inject;

/** A part of a screen made of an injected view and presenter, as MVPActivityBase2 is for a whole one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseFragment2<V extends BaseView, P extends BasePresenter> extends Fragment {

    @Inject
    public V viewMVP;

    @Inject
    public P presenter;

    /** Sets viewMVP and presenter (and the fragment's other injected fields). */
    protected abstract void injectMVPComponents();

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so viewMVP and presenter are set before any later
        // lifecycle step reads them.
        injectMVPComponents();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating first gives the view its root before the presenter receives it; onCreateView
        // may run again after onDestroyView, and each run links both ends anew.
        View root = viewMVP.inflate(inflater, container);
        viewMVP.setActionsListener(presenter);
        presenter.setView(viewMVP);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    public void onStop() {
        presenter.onViewIsUnavailableForInteraction();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Sets the presenter's view to null, so the presenter keeps no view that is destroyed; a
        // later onCreateView sets it again.
        presenter.unbindView();
        super.onDestroyView();
    }
}
