/*
 * Binds a membership screen's views to a QltPlus1MembershipViewModel and a
 * QltPlus1MembershipActionListener. Each setter records a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then writes the view
 * model's two texts into conditionVenue and referCompany. On a full rebind the button in slot 3
 * gets a single click callback. Each click reads mListener at that moment and calls
 * onOpenGymSearch on it.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

public class ActivityQltPlus1MembershipBindingImpl extends ActivityQltPlus1MembershipBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.header_img, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.conditions_header, 7);
        sViewsWithIds.put(R.id.condition_pause, 8);
        sViewsWithIds.put(R.id.condition_end, 9);
    }
    /**
     * Dirty bits are 0x1 for listener, 0x2 for viewModel and 0x4 for a full rebind. The field
     * starts as all ones, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ActivityQltPlus1MembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQltPlus1MembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[9]
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[8]
            , (com.tortevo.mobile.qlt_plus1.view.TopStartDrawableTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        // Once a bound view is held in a field, the tag used to locate it is cleared.
        this.conditionVenue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[3];
        this.mboundView3.setTag(null);
        this.referCompany.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x4. Because 0x4
                // falls inside both masks in executeBindings, both texts and the click listener
                // are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching any state.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The listener sets bit 0x1, which no block in executeBindings tests. A new listener still
        // takes effect on the next click, because the callback reads mListener at that time.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so there is nothing here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A setter that runs during the
            // rebind therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelReferCompanyText
        java.lang.CharSequence viewModelReferCompanyText = null;
        // viewModelVenueConditionText
        java.lang.String viewModelVenueConditionText = null;
        // viewModel
        com.tortevo.mobile.qlt_plus1_membership.viewmodel.QltPlus1MembershipViewModel viewModel = mViewModel;

        // Mask 0x6 matches a viewModel change or a full rebind. Example: after setViewModel alone
        // the flags are 0x2, so both texts are rebound but the click listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null viewModel both locals stay null, and null is written into both text
                // views.
                if (viewModel != null) {
                    // read viewModel.referCompanyText
                    viewModelReferCompanyText = viewModel.getReferCompanyText();
                    // read viewModel.venueConditionText
                    viewModelVenueConditionText = viewModel.getVenueConditionText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionVenue, viewModelVenueConditionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referCompany, viewModelReferCompanyText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full rebind. The callback object never changes, so it need not be
            // reattached when a variable changes.
            this.mboundView3.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;

        com.tortevo.mobile.qlt_plus1_membership.presenter.QltPlus1MembershipActionListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set does nothing.
        if (listenerJavaLangObjectNull) {




            listener.onOpenGymSearch();
        }
    }
}
