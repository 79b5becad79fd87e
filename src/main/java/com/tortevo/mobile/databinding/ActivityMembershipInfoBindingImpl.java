/*
 * Connects a membership-info screen to its view model and action listener. The screen is a
 * scrolling column with two included text-input field bindings, a button and a text link. Setters
 * and change notices from the two included bindings each set one bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The view model supplies one field view model to each included
 * binding, and the button and link are wired once to numbered click callbacks that
 * _internalCallbackOnClick routes to the listener.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

public class ActivityMembershipInfoBindingImpl extends ActivityMembershipInfoBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total; the two included field layouts sit inside the view at slot
        // 1, take slots 4 and 5, and are both inflated from the same text-input field layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {4, 5},
            new int[] {R.layout.view_form_textinput_field_db,
                R.layout.view_form_textinput_field_db});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback103;

    public ActivityMembershipInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns one entry per slot number, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, which
        // onFieldChange knows as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[5]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked this view for lookup, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // mCallback103 carries source id 1 and goes on the button; mCallback104 carries id 2 and
        // goes on the text link; _internalCallbackOnClick switches on these ids.
        mCallback103 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it drives a full pass: executeBindings tests the view
                // model against mask 0x18, and 0x10 & 0x18 = 0x10, so the field view models are
                // re-read and the one-time click and color setup also runs.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        barcodeContainer.invalidateAll();
        agreementNumberContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if either included binding still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barcodeContainer.hasPendingBindings()) {
            return true;
        }
        if (agreementNumberContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.membership_matching.view.listeners.MembershipInfoActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.membership_matching.viewmodel.MembershipInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.membership_matching.view.listeners.MembershipInfoActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests, because the click callbacks
            // read mListener at click time, so a new listener takes effect without rebinding
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.membership_matching.viewmodel.MembershipInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: setting only the view model gives 0x8, which passes the 0x18 test and
            // pushes new field view models but fails the 0x10 test, so click listeners and text
            // color are left as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barcodeContainer.setLifecycleOwner(lifecycleOwner);
        agreementNumberContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is agreementNumberContainer and 1 is barcodeContainer; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAgreementNumberContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeBarcodeContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgreementNumberContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding AgreementNumberContainer, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change notice (BR._all) marks the container dirty; other field
            // ids return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBarcodeContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding BarcodeContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.membership_matching.viewmodel.MembershipInfoViewModel viewModel = mViewModel;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel barcodeField = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel agreementNumberField = null;

        if ((dirtyFlags & 0x18L) != 0) {


                // With a null view model both field variables stay null and the included bindings
                // are given null.
                if (viewModel != null) {
                    // read viewModel.agreementNumberViewModel
                    agreementNumberField = viewModel.getAgreementNumberViewModel();
                    // read viewModel.barcodeViewModel
                    barcodeField = viewModel.getBarcodeViewModel();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.agreementNumberContainer.setViewModel(agreementNumberField);
            this.barcodeContainer.setViewModel(barcodeField);
        }
        // Bit 0x10 is set only by invalidateAll, so the click wiring and branded link color are
        // applied on full passes only.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback103);
            this.mboundView3.setTextColor(BrandingColorFactory.getTextLinkGray(getRoot().getContext()));
            this.mboundView3.setOnClickListener(mCallback104);
        }
        // Runs the included bindings' pending work in this same pass, after their view models were
        // set above.
        executeBindingsOn(barcodeContainer);
        executeBindingsOn(agreementNumberContainer);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the button and calls matchMembership, case 2 is the text link and calls
        // notNow, and any other id does nothing; a null listener drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                final com.tortevo.mobile.membership_matching.view.listeners.MembershipInfoActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.matchMembership();
                }
                break;
            }
            case 2: {
                // listener
                final com.tortevo.mobile.membership_matching.view.listeners.MembershipInfoActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.notNow();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreementNumberContainer
        flag 1 (0x2L): barcodeContainer
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
