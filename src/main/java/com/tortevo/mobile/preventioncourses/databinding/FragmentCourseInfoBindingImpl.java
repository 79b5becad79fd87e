/*
 * Binds the course info fragment. The view model's description, summary and two visibility flags
 * are pushed into the views, and a units-button click is forwarded to the listener. Setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits: texts and
 * visibility refresh when bit 0x2 or 0x4 is set, while the click handler is attached only on a
 * full pass (0x4). The listener is read when a click arrives, so setting it needs no view update.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.BR;
import com.tortevo.mobile.generated.callback.OnClickListener;

/**
 * Acts as the receiver given to mCallback1, whose source id 1 matches the only case in
 * _internalCallbackOnClick.
 */
public class FragmentCourseInfoBindingImpl extends FragmentCourseInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rows has no expression, so mapBindings finds it by id and stores it in slot 4.
        sViewsWithIds.put(com.tortevo.mobile.preventioncourses.R.id.rows, 4);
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

    public FragmentCourseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, description 1, summary 2, units button 3 and rows 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.description.setTag(null);
        this.summary.setTag(null);
        this.unitsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets both masks below: 0x4 & 0x6 = 4 refreshes texts and visibility, and
                // 0x4 & 0x4 = 4 attaches the click handler.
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
        // Unknown ids return false; a value of the wrong class fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new listener causes no view
            // change; clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x6 = 2 refreshes texts and visibility, but 0x2 & 0x4 = 0, so the attached
            // click handler is left in place.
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
            // The bits are snapshotted and cleared under the lock; a setter running after this
            // point sets bits for another pass.
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel viewModel = mViewModel;
        java.lang.CharSequence descriptionText = null;
        boolean descriptionVis = false;
        int descriptionVisInt = 0;
        java.lang.CharSequence summaryText = null;
        boolean unitsButtonVis = false;
        int unitsButtonVisInt = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                descriptionText = (viewModel != null) ? viewModel.getDescription() : null;
                if (viewModel != null) {
                    descriptionVis = viewModel.isDescriptionVisible();
                }
                // A hidden description is GONE and takes no space; with a null view model it is
                // hidden as well.
                descriptionVisInt = descriptionVis ? android.view.View.VISIBLE : android.view.View.GONE;
                summaryText = (viewModel != null) ? viewModel.getSummary() : null;
                if (viewModel != null) {
                    unitsButtonVis = viewModel.isUnitsSectionVisible();
                }
                unitsButtonVisInt = unitsButtonVis ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The click handler depends on no variable, so it is set only when everything was
        // invalidated.
        if ((dirtyFlags & 0x4L) != 0) {

            this.unitsButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            this.description.setVisibility(descriptionVisInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, summaryText);
            this.unitsButton.setVisibility(unitsButtonVisInt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The listener is copied to a local so the null check and the call use the same
                // reference; if no listener is set, the click does nothing.
                com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener listener = mListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onUnitsClicked();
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
