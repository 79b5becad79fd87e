/*
 * Binds a class filter category that is shown as a single text button. The
 * ClassesFilterCategoryItemVM label becomes the button text, and the button shows a checkmark icon
 * when selected and no icon otherwise. Each setter stores its variable, sets its bit in
 * mDirtyFlags (0x1 listener, 0x2 view model) and requests a rebind, while invalidateAll sets 0x4
 * for a full refresh. executeBindings takes and clears the bits, updates text and icon when 0x2 or
 * 0x4 is set, and attaches the click handler only on 0x4. Clicks call onSelect on whichever
 * listener is set at click time.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ClassFilterCategoryItemButtonBindingImpl extends ClassFilterCategoryItemButtonBinding implements OnClickListener.Listener {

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
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ClassFilterCategoryItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root button is the single bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClassFilterCategoryItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view fields are passed up and no observed fields (0), since the root is kept here as
        // mboundView0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // Starts the first bind, so the button gets its click handler even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone still passes the 0x6 test, so the view
                // model is reread as well.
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
        // Ids other than listener and viewModel return false without changing anything.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Taken under the same monitor that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // Bit 0x1 matches neither the 0x6 nor the 0x4 test in executeBindings, so no view changes;
        // the new listener is used on the next click.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the text and icon but does not reattach the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so later changes to it need a new
        // setViewModel call or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags together, so bits set by a setter during the bind
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        boolean viewModelIsSelected = false;
        com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsSelectedMboundView0AndroidDrawableIcEgymCheckmarkJavaLangObjectNull = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model yields null text and isSelected false, so the button loses its
                // text and icon.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: isSelected() true loads ic_egym_checkmark through AppCompatResources using
            // the button's context; false leaves the drawable null.
            if(viewModelIsSelected) {
                    // read AppCompatResources.getDrawable(mboundView0.getContext(), com.tortevo.mobile.R.drawable.ic_egym_checkmark)
                    viewModelIsSelectedMboundView0AndroidDrawableIcEgymCheckmarkJavaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), com.tortevo.mobile.R.drawable.ic_egym_checkmark);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null removes an icon left from an earlier selected state, so deselecting
            // needs no separate step.
            this.mboundView0.setIcon(viewModelIsSelectedMboundView0AndroidDrawableIcEgymCheckmarkJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh. The callback reads mListener itself, so setListener
            // never has to reattach it.
            this.mboundView0.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set, the click is a no-op.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSelected() ? @drawable/ic_egym_checkmark : null
        flag 4 (0x10L): viewModel.isSelected() ? @drawable/ic_egym_checkmark : null
    flag mapping end*/
}
