/*
 * Binds the locked privacy screen, which shows a branded icon, two consent checkboxes, a consent
 * description and a continue button. Two variables, a listener and a view model, are stored by the
 * setters. Each setter marks a dirty bit and asks for a rebind. executeBindings later reads the
 * view model's texts and visibility flags and pushes them into the views under one lock-guarded
 * dirty mask. The continue button routes its clicks through a numbered callback to the listener's
 * unlockFeature.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

public class ActivityPrivacyLockedBindingImpl extends ActivityPrivacyLockedBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed in fixed slots of the bindings
     * array; the header text takes slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacy_headerText, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPrivacyLockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array: slots 0 to 5 hold the tagged
        // bound views and slot 6 holds the header found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the base class constructor parameters; a wrong slot
        // index fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox) bindings[3]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // views no longer carry binding tags.
        this.egymMirrorCheckBox.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.privacyAgreeCheckBox.setTag(null);
        this.privacyConsentDescription.setTag(null);
        this.privacyContinueBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Called last, after the callback exists, so that the first pass can attach it to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed, which replaces the all-ones initial value with
                // the single invalidateAll bit. Because the 0x6 mask includes 0x4, that one bit
                // alone makes executeBindings run both of its blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a listener-only change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not applied; a known id
        // with a wrong type throws ClassCastException in the cast.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No binding block tests 0x1 alone, because the click callback reads mListener when
            // the click happens; for example, a listener swap leaves flags at 0x1 and changes no
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new view model re-reads all six consent
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id returns false; view-model changes only
        // show after setViewModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a setter called during
            // binding marks a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM viewModel = mViewModel;
        boolean viewModelMirrorConsentVisible = false;
        java.lang.CharSequence viewModelGdprConsentText = null;
        boolean viewModelConsentRevokeVisible = false;
        boolean viewModelGdprConsentVisible = false;
        java.lang.CharSequence viewModelMirrorConsentText = null;
        java.lang.CharSequence viewModelConsentRevokeText = null;

        // Example: setViewModel gives 0x2, and 0x2 & 0x6 is nonzero, so the text and visibility
        // block runs while the icon block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the texts stay null and the visibility flags stay false,
                // so all three consent views are hidden.
                if (viewModel != null) {
                    // read viewModel.gdprConsentText
                    viewModelGdprConsentText = viewModel.getGdprConsentText();
                    // read viewModel.mirrorConsentVisible
                    viewModelMirrorConsentVisible = viewModel.isMirrorConsentVisible();
                    // read viewModel.consentRevokeVisible
                    viewModelConsentRevokeVisible = viewModel.getConsentRevokeVisible();
                    // read viewModel.gdprConsentVisible
                    viewModelGdprConsentVisible = viewModel.isGdprConsentVisible();
                    // read viewModel.mirrorConsentText
                    viewModelMirrorConsentText = viewModel.getMirrorConsentText();
                    // read viewModel.consentRevokeText
                    viewModelConsentRevokeText = viewModel.getConsentRevokeText();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.egymMirrorCheckBox, viewModelMirrorConsentText);
                com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.egymMirrorCheckBox, viewModelMirrorConsentVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyAgreeCheckBox, viewModelGdprConsentText);
                com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.privacyAgreeCheckBox, viewModelGdprConsentVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyConsentDescription, viewModelConsentRevokeText);
                com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.privacyConsentDescription, viewModelConsentRevokeVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // The icon and the button listener depend on no variable, so they are set only
                    // on a full invalidation.
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedPrivacyPolicyIcon(getRoot().getContext()));

                this.privacyContinueBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener - presenter
        com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked because this binding has only callback id 1; a click with no
        // listener set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.unlockFeature();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll()
    flag mapping end*/
}
