package com.tortevo.mobile.core.presentation.adapter;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * Turns data {@code A} into the view model {@code VM} its view shows; setting the data shows it
 * (Java: callers use both {@code data = x} and {@code setData(x)}).
 */
public abstract class Adapter<A, VM> {

    private final DataBindingView<?, VM, ?> view;
    @Nullable
    private A data;

    public Adapter(DataBindingView<?, VM, ?> view) {
        this.view = view;
    }

    @Nullable
    public A getData() {
        return data;
    }

    public void setData(@Nullable A data) {
        this.data = data;
        // Null data is stored but not shown; the view keeps what it showed last.
        if (data != null) view.displayData(getViewModel(data));
    }

    /**
     * Called on each non-null setData.
     */
    public abstract VM getViewModel(A data);
}
