/*
 * Binds a prompt screen to an SHealthPromptViewModel and an ISHealthPromptActionListener. Each
 * setter marks a dirty bit and requests a rebind. executeBindings snapshots and clears those bits,
 * then reads the brand name, icon path and button text from the view model. It formats the
 * description string resource with the brand name and writes the results into the button, image
 * and description views. The connect button's single click callback calls onConnectClicked on
 * whatever listener is set at click time.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

public class ActivityShealthPromptBindingImpl extends ActivityShealthPromptBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits are 0x1 for listener, 0x2 for viewModel and 0x4 for a full rebind. The initial
     * all-ones value is replaced with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public ActivityShealthPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShealthPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonConnectShealth.setTag(null);
        this.imageShealthIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings include,
                // so a full rebind rewrites every view.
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
        // Any other variable id returns false and changes nothing.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is tested nowhere in executeBindings, because the click callback reads mListener
        // directly.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a setter that races with the rebind from
            // losing its bit.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelBrandName
        java.lang.String viewModelBrandName = null;
        // textDescriptionJavaLangStringFormatAndroidShealthDescriptionS
        java.lang.String textDescriptionJavaLangStringFormatAndroidShealthDescriptionS = null;
        // textDescriptionResourcesGetString
        java.lang.String textDescriptionResourcesGetString = null;
        // viewModelIconPath
        java.lang.String viewModelIconPath = null;
        // viewModel
        com.tortevo.mobile.connected_apps.shealth.viewmodel.SHealthPromptViewModel viewModel = mViewModel;
        // viewModelButtonText
        java.lang.String viewModelButtonText = null;

        // Runs on a viewModel change or a full rebind. The description is formatted even when
        // viewModel is null, and then the brand-name argument is null. The format string is read
        // through textDescription's resources.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null viewModel leaves the brand name, icon path and button text all null.
                if (viewModel != null) {
                    // read viewModel.brandName
                    viewModelBrandName = viewModel.getBrandName();
                    // read viewModel.iconPath
                    viewModelIconPath = viewModel.getIconPath();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }


                // read textDescription.getResources()
                textDescriptionResourcesGetString = textDescription.getResources().getString(R.string.android_shealth_description_S);
                // read java.lang.String.format(textDescriptionResourcesGetString, viewModelBrandName)
                textDescriptionJavaLangStringFormatAndroidShealthDescriptionS = java.lang.String.format(textDescriptionResourcesGetString, viewModelBrandName);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind, since the callback object never changes.
            this.buttonConnectShealth.setOnClickListener(mCallback156);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConnectShealth, viewModelButtonText);
            // The icon path reaches displayAvatar unchanged, including null when there is no
            // viewModel.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayAvatar(this.imageShealthIcon, viewModelIconPath, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, textDescriptionJavaLangStringFormatAndroidShealthDescriptionS);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;

        com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set does nothing.
        if (listenerJavaLangObjectNull) {




            listener.onConnectClicked();
        }
    }
}
