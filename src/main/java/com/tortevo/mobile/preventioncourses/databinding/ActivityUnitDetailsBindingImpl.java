/*
 * Binds a unit's details to a layout with a LinearLayout root, four bound views and a
 * RecyclerView. A view model supplies the name, description, duration and completion state, and a
 * listener object is also stored. The setters record each change as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * the view model's values into the views. The RecyclerView is handed to the base constructor and
 * is never touched by executeBindings.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.BR;

public class ActivityUnitDetailsBindingImpl extends ActivityUnitDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler_view has no binding expression, so mapBindings finds it by its id and stores it
        // in slot 5; the root and the bound views take the other slots.
        sViewsWithIds.put(com.tortevo.mobile.preventioncourses.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUnitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: slot 0 holds the root and slots 1 to 5 hold the
        // views the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed fields, which is why onFieldChange has no cases. Each cast
        // must match the slot its view was given, e.g. name is slot 1 and duration slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views located by tag; recycler_view, located by id, is left
        // alone.
        this.name.setTag(null);
        this.description.setTag(null);
        this.completedIcon.setTag(null);
        this.duration.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x4 alone marks every expression stale, and 0x4
                // & 0x6 = 4 in executeBindings, so all four views refresh even if no variable was
                // ever set.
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
        // Ids this layout does not declare return false. A value of the wrong type for a known id
        // fails at the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.unit_details.presenter.UnitDetailsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a listener change alone
            // marks a pending binding but leaves every view as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After only this call, dirtyFlags is 0x2 and 0x2 & 0x6 = 2, so the next pass
            // refreshes all four views from the new model.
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
            // The bits are snapshotted and cleared under the lock, so a setter that runs during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.preventioncourses.presentation.unit_details.viewmodel.UnitDetailsViewModel viewModel = mViewModel;
        java.lang.CharSequence nameText = null;
        java.lang.CharSequence descriptionText = null;
        boolean completedIconVis = false;
        int completedIconVisInt = 0;
        java.lang.CharSequence durationText = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model gives null texts and, through the false default, a GONE
                // completion icon.
                nameText = (viewModel != null) ? viewModel.getName() : null;
                descriptionText = (viewModel != null) ? viewModel.getDescription() : null;
                if (viewModel != null) {
                    completedIconVis = viewModel.isCompleted();
                }
                // GONE rather than INVISIBLE, so the icon of an uncompleted unit takes no space in
                // the layout.
                completedIconVisInt = completedIconVis ? android.view.View.VISIBLE : android.view.View.GONE;
                durationText = (viewModel != null) ? viewModel.getDuration() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            this.completedIcon.setVisibility(completedIconVisInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
