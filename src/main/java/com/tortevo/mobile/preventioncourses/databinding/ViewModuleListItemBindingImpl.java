/*
 * Renders one module row: its name, a locked icon and a completed icon, all derived from the
 * ModuleExt view model. Clicks on the row are forwarded to the unit details listener. The setters
 * mark dirty bits and request a rebind, and executeBindings applies only the parts those bits
 * cover. The listener is read at click time rather than bound, so replacing it needs no view
 * update. The click handler itself is installed only on a full rebind.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.BR;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ViewModuleListItemBindingImpl extends ViewModuleListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ViewModuleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 gives slot 0 to the root, slot 1 to name, slot 2 to lockedIcon and
        // slot 3 to completedIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewModuleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of index order, 3, 2, 1, to match the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.lockedIcon.setTag(null);
        // Every mapped view has its binding tag cleared so no tag lingers after construction.
        this.completedIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both the click handler install and the 0x6 refresh of the
                // name and icons.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type for a known id fails in the cast.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.model.extended.ModuleExt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 and 0x4 masks, so setting a listener changes no view; the
            // click path reads mListener itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.model.extended.ModuleExt ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next rebind recomputes the name and both icon
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.preventioncourses.model.extended.ModuleExt viewModel = mViewModel;
        java.lang.CharSequence nameText = null;
        boolean lockedIconVis = false;
        int lockedIconVisInt = 0;
        boolean completedIconVis = false;
        int completedIconVisInt = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // Text is null, clearing the label, when either the view model or its module is
                // null; getModule() is called twice, so both calls must return the same module.
                nameText = (viewModel != null && viewModel.getModule() != null) ? viewModel.getModule().getName() : null;
                if (viewModel != null) {
                    // With a null view model, both flags stay false, so both icons end up GONE.
                    lockedIconVis = viewModel.isLocked();
                }
                // Example: a module where isLocked() is true and isCompleted() is false gives
                // lockedIcon VISIBLE and completedIcon GONE. GONE removes the icon from the
                // layout, not just its pixels.
                lockedIconVisInt = lockedIconVis ? android.view.View.VISIBLE : android.view.View.GONE;
                if (viewModel != null) {
                    completedIconVis = viewModel.isCompleted();
                }
                completedIconVisInt = completedIconVis ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // After only setViewModel, dirtyFlags is 0x2 and 0x2 & 0x4 is 0, so the handler is not
        // reattached on each item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // All three views are written together, so a view model change never leaves the name and
        // icons out of step.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            this.lockedIcon.setVisibility(lockedIconVisInt);
            this.completedIcon.setVisibility(completedIconVisInt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener listener = mListener;
                com.tortevo.mobile.preventioncourses.model.extended.ModuleExt viewModel = mViewModel;
                // A null listener makes the click a no-op; the view model is forwarded even if it
                // is null.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onModuleSelected(viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
