package com.tortevo.mobile.core.presentation.view.impl;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.presentation.view.BaseView;

/**
 * A view whose layout is data-bound: the listener and each view model shown go to the binding's
 * {@code listener} and {@code viewModel} variables.
 */
public abstract class DataBindingView<B extends ViewDataBinding, VM, L> extends BaseView<L> {

    /** The ids of the {@code listener} and {@code viewModel} variables; every module's BR gives them these values. */
    private static final int BR_LISTENER = 4;
    /**
     * setVariable sets nothing when an id is not a variable of the layout.
     */
    private static final int BR_VIEW_MODEL = 9;

    private B binding;

    public DataBindingView(int layoutId) {
        super(layoutId);
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        // Returns null when the layout has no data-binding root, and the next line then throws.
        binding = DataBindingUtil.bind(rootView);
        // A listener set before inflate reaches the binding here.
        binding.setVariable(BR_LISTENER, getActionsListener());
    }

    @Override
    public void setActionsListener(L actionsListener) {
        super.setActionsListener(actionsListener);
        // Before inflate there is no binding; initViewComponents applies the listener then.
        if (binding != null) binding.setVariable(BR_LISTENER, actionsListener);
    }

    public void displayData(VM data) {
        binding.setVariable(BR_VIEW_MODEL, data);
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings();
    }
}
