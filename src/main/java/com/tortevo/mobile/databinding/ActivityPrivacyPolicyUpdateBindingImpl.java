/*
 * Binds the privacy policy update screen, which shows a branded icon, a title, a description, a
 * close icon and a confirm card holding a button. The listener and view model setters store the
 * value and mark a dirty bit. executeBindings then copies the view model's title, description and
 * two visibility flags into the views. Two numbered click callbacks share one dispatch method,
 * which uses the source id to call the listener's close or confirm action.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

public class ActivityPrivacyPolicyUpdateBindingImpl extends ActivityPrivacyPolicyUpdateBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content scroll view has an id but no expression, so it is kept in slot 7 after the
        // bound views.
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPrivacyPolicyUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots: tagged bound views in 0 to 6 plus the content view in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 3 and 5 become the base class's scroll view, description text and confirm card;
        // the order must match that constructor.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            );
        // The root, icon, title, close icon and confirm button have no id, so they are kept only
        // in these private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[6];
        this.mboundView6.setTag(null);
        // Clearing the tags removes the markers that mapBindings used to find these two views.
        this.privacyPolicyUpdateDescription.setTag(null);
        this.privacyUpdateAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        // Run after both callbacks exist so the first pass can attach them to the close icon and
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones initial value; since 0x4 is inside the 0x6
                // mask, both binding blocks run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A listener-only change still reports pending bindings, even though it changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids; a value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Clicks read mListener at the moment they happen, so setting only 0x1 makes
            // executeBindings touch no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit makes the next pass read all four view-model values again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model show only after
        // setViewModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a setter that runs during this pass marks
            // a fresh bit and is rebound later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.privacy.policy_update.viewmodel.PrivacyPolicyUpdateViewModel viewModel = mViewModel;
        boolean viewModelCloseButtonVisible = false;
        java.lang.CharSequence viewModelDescription = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelConfirmButtonVisible = false;

        // Example: the constructor's invalidateAll leaves 0x4, and 0x4 & 0x6 is nonzero, so the
        // first pass fills the text and visibility values and also attaches the icon and
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the title and description are cleared and both the close
                // icon and the confirm card are hidden.
                if (viewModel != null) {
                    // read viewModel.confirmButtonVisible
                    viewModelConfirmButtonVisible = viewModel.getConfirmButtonVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.closeButtonVisible
                    viewModelCloseButtonVisible = viewModel.getCloseButtonVisible();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
                // Visibility is set on the confirm card as a whole, while the click listener is on
                // the button inside it.
                com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView4, viewModelCloseButtonVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyPolicyUpdateDescription, viewModelDescription);
                com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.privacyUpdateAgree, viewModelConfirmButtonVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    // These do not depend on any variable and are applied only when invalidateAll
                    // has set 0x4.
                    androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedPrivacyPolicyIcon(getRoot().getContext()));

                // Callback id 2 belongs to the close icon and id 3 to the confirm button; the
                // dispatch below relies on these ids.
                this.mboundView4.setOnClickListener(mCallback2);

                this.mboundView6.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 2 or 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 2: {
                // listener - presenter
                com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // If no listener is set, the close click is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCloseClicked();
                }
                break;
            }
            case 3: {
                // listener - presenter
                com.tortevo.mobile.privacy.policy_update.presenter.IPrivacyPolicyUpdateActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // If no listener is set, the confirm click is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onPrivacyConfirmClicked();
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
        flag 2 (0x4L): invalidateAll()
    flag mapping end*/
}
