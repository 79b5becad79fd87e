/*
 * Binds the privacy settings screen: a profile-visibility switch, a nickname row, privacy text,
 * consent checkboxes, a data-collection section and a delete-profile text, all inside a
 * swipe-refresh root. The listener and view model setters mark dirty bits. executeBindings reads
 * the view model's eight values and copies them into the views. It reads deleteButtonVisible only
 * when the advanced option is visible, and it uses two extra local bits to record that choice. One
 * checked-change callback and two click callbacks send switch toggles, nickname clicks and delete
 * clicks to the listener.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

public class ActivityPrivacySettingsBindingImpl extends ActivityPrivacySettingsBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener, com.tortevo.mobile.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions and take slots 10 and 11 after the bound
        // views 0 to 9.
        sViewsWithIds.put(R.id.privacyStateGroup, 10);
        sViewsWithIds.put(R.id.nickname_container, 11);
    }
    // views
    @NonNull
    private final android.widget.Switch mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityPrivacySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, one for each tagged or id'd view the base class or this
        // class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the swipe-refresh root, is passed as a base field rather than kept privately;
        // the argument order must match the base constructor.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox) bindings[8]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoCheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.acceptMirrorPrivacyCheckBox.setTag(null);
        this.allowCollectDataCheckBox.setTag(null);
        this.allowCollectDataLayout.setTag(null);
        // The switch, the nickname row, the tappable view and the two texts have no id, so they
        // are reachable only through these private fields.
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickname.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        // It runs after all three callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones initial value and forces the data block and
                // the listener block on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also reports true when only the listener bit is set, or when a stale 0x8/0x10
            // value is present.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a wrong type for a known id throws ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Callbacks read mListener at event time, so a listener-only change updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit sends every view-model value back through the data block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so view-model changes need setViewModel or
        // invalidateAll to appear.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under one lock, so a setter racing this pass queues
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.privacy.settings.viewmodel.PrivacySettingsViewModel viewModel = mViewModel;
        boolean viewModelAdvancedPrivacyOptionVisible = false;
        boolean viewModelNicknameVisible = false;
        boolean viewModelDataProcessingAccepted = false;
        boolean viewModelMirrorPrivacyAccepted = false;
        boolean viewModelProfilePublic = false;
        java.lang.String viewModelPrivacyDescriptionText = null;
        java.lang.String viewModelNickname = null;
        boolean viewModelMirrorPrivacyVisible = false;
        boolean showDeleteLayout = false;
        boolean viewModelDeleteButtonVisible = false;

        // The 0x6 mask (view model or full invalidation) controls every data read; a listener-only
        // pass skips all of them.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model every flag stays false and the strings stay null, which
                // unchecks the switch and checkboxes and hides the optional views.
                if (viewModel != null) {
                    // read viewModel.advancedPrivacyOptionVisible
                    viewModelAdvancedPrivacyOptionVisible = viewModel.isAdvancedPrivacyOptionVisible();
                    // read viewModel.nicknameVisible
                    viewModelNicknameVisible = viewModel.getNicknameVisible();
                    // read viewModel.dataProcessingAccepted
                    viewModelDataProcessingAccepted = viewModel.isDataProcessingAccepted();
                    // read viewModel.mirrorPrivacyAccepted
                    viewModelMirrorPrivacyAccepted = viewModel.isMirrorPrivacyAccepted();
                    // read viewModel.profilePublic
                    viewModelProfilePublic = viewModel.isProfilePublic();
                    // read viewModel.privacyDescriptionText
                    viewModelPrivacyDescriptionText = viewModel.getPrivacyDescriptionText();
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                    // read viewModel.mirrorPrivacyVisible
                    viewModelMirrorPrivacyVisible = viewModel.isMirrorPrivacyVisible();
                }
            // The local copy gets 0x10 when the advanced option is visible and 0x8 otherwise. Only
            // 0x10 is tested below, so deleteButtonVisible is read only in the first case; these
            // bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelAdvancedPrivacyOptionVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: advancedPrivacyOptionVisible true sets 0x10, so deleteButtonVisible is read; if
        // it is false, this block is skipped and the value stays false.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteButtonVisible
                    viewModelDeleteButtonVisible = viewModel.isDeleteButtonVisible();
                }
        }
        // The delete text is shown only when both flags are true; for example, advanced false and
        // delete true still gives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModelAdvancedPrivacyOptionVisible ? viewModelDeleteButtonVisible : false
                showDeleteLayout = viewModelAdvancedPrivacyOptionVisible ? viewModelDeleteButtonVisible : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptMirrorPrivacyCheckBox, viewModelMirrorPrivacyAccepted);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.acceptMirrorPrivacyCheckBox, viewModelMirrorPrivacyVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allowCollectDataCheckBox, viewModelDataProcessingAccepted);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.allowCollectDataLayout, viewModelAdvancedPrivacyOptionVisible);
            // On the first pass this runs before the checked-change callback is attached below, so
            // the initial value does not reach the listener. On later passes, a changed
            // profilePublic flips the switch and then reaches onPublicPrivacyToggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelProfilePublic);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView2, viewModelNicknameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPrivacyDescriptionText);
            // The delete text's visibility uses the combined value, while the data-collection
            // layout uses the advanced flag alone.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView9, showDeleteLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelNickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is null, so the switch does not write back into the view model;
            // toggles are reported only through callback id 1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback3, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only ids 2 and 3 arrive here; any other id is ignored.
        switch(sourceId) {
            case 2: {
                // listener - presenter
                com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A nickname click with no listener set is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onNicknameClicked();
                }
                break;
            }
            case 3: {
                // listener - presenter
                com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A delete click with no listener set is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onDeleteMyProfileSelected();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the switch is the only checked-change source.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // listener - presenter
        com.tortevo.mobile.privacy.settings.presenter.IPrivacySettingsActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A toggle with no listener set is dropped, but the switch still shows its new state.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // callbackArg_1 is the switch's new checked state.
            listener.onPublicPrivacyToggled(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll()
        flag 3 (0x8L): viewModel.advancedPrivacyOptionVisible ? viewModel.deleteButtonVisible : false == false
        flag 4 (0x10L): viewModel.advancedPrivacyOptionVisible ? viewModel.deleteButtonVisible : false == true
    flag mapping end*/
}
