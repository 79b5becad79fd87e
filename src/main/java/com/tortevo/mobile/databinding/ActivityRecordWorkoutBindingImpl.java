/*
 * Binds a workout-recording screen to a RecordWorkoutViewModel and an
 * IRecordWorkoutActionsListener. Each setter marks a dirty bit and requests a rebind.
 * executeBindings snapshots and clears those bits under the object lock, reads ten values from the
 * view model, then writes visibility, texts, colors and click callbacks to the views. Eight click
 * callbacks, numbered 1 to 8, all route into _internalCallbackOnClick. That method picks a
 * listener method by the number and reads mListener at click time. Two listener methods are each
 * reached from two different views.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

public class ActivityRecordWorkoutBindingImpl extends ActivityRecordWorkoutBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llEgymAccount, 14);
        sViewsWithIds.put(com.tortevo.mobile.base.R.id.title, 15);
        sViewsWithIds.put(R.id.space, 16);
    }
    /**
     * Dirty bits are 0x1 for listener, 0x2 for viewModel and 0x4 for a full rebind. The initial
     * all-ones value is replaced with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Each mCallback field wraps this object with a source id. The constructor shows which id each
     * field carries, and executeBindings shows which view each is attached to.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivityRecordWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRecordWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. The slot indices come from
        // the layout; for example slot 14 is the Flow, and slot 4 is the ConstraintLayout kept
        // here as mboundView4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[10]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[9]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.btnAlreadyHaveAccount.setTag(null);
        this.btnCreateNewEgymAccount.setTag(null);
        this.cvEgym.setTag(null);
        this.manuallyRecording.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pbLoading.setTag(null);
        this.tvCreateAccount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEgymAccount.setTag(null);
        this.tvLearnMore.setTag(null);
        this.tvLinkAccount.setTag(null);
        this.tvOpenEgym.setTag(null);
        this.xcapture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback132 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 8);
        mCallback130 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 6);
        mCallback129 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback127 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback125 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 7);
        // Called last so the first rebind finds all eight callbacks already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits instead of ORing them. Since 0x4 lies in both masks in
                // executeBindings, a full rebind reruns every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after any
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id and changes nothing.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is not tested in executeBindings. A new listener is picked up at the next click
        // because each switch case reads mListener then.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so the next rebind rereads every view-model value and
            // rewrites every bound text and visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so a field change never triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter racing with the rebind leaves
            // a fresh bit for another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelCreateAccountButtonVisible
        boolean viewModelCreateAccountButtonVisible = false;
        // viewModelEgymAccount
        java.lang.String viewModelEgymAccount = null;
        // viewModelCreateAccountOptionVisible
        boolean viewModelCreateAccountOptionVisible = false;
        // viewModelOpenEgymButtonVisible
        boolean viewModelOpenEgymButtonVisible = false;
        // viewModelXCaptureButtonVisible
        boolean viewModelXCaptureButtonVisible = false;
        // viewModelAlreadyHaveAccountVisible
        boolean viewModelAlreadyHaveAccountVisible = false;
        // viewModelLinkAccountButtonVisible
        boolean viewModelLinkAccountButtonVisible = false;
        // nonNullAccount
        boolean nonNullAccount = false;
        // viewModelEgymLayoutVisible
        boolean viewModelEgymLayoutVisible = false;
        // viewModelLearnMoreButtonVisible
        boolean viewModelLearnMoreButtonVisible = false;
        // viewModel
        com.tortevo.mobile.record_workout.viewmodel.RecordWorkoutViewModel viewModel = mViewModel;
        // viewModelEgymDescription
        java.lang.String viewModelEgymDescription = null;

        // Runs on a viewModel change or a full rebind. All ten getters are called together, so
        // changing one value still rereads and rewrites them all. nonNullAccount is computed after
        // the null check from whatever egymAccount was read, which is null when viewModel is null.
        // Later it drives mboundView4's visibility.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null viewModel every flag stays false and both strings stay null, and
                // those defaults are written to the views.
                if (viewModel != null) {
                    // read viewModel.createAccountButtonVisible
                    viewModelCreateAccountButtonVisible = viewModel.isCreateAccountButtonVisible();
                    // read viewModel.egymAccount
                    viewModelEgymAccount = viewModel.getEgymAccount();
                    // read viewModel.createAccountOptionVisible
                    viewModelCreateAccountOptionVisible = viewModel.isCreateAccountOptionVisible();
                    // read viewModel.openEgymButtonVisible
                    viewModelOpenEgymButtonVisible = viewModel.isOpenEgymButtonVisible();
                    // read viewModel.XCaptureButtonVisible
                    viewModelXCaptureButtonVisible = viewModel.isXCaptureButtonVisible();
                    // read viewModel.alreadyHaveAccountVisible
                    viewModelAlreadyHaveAccountVisible = viewModel.isAlreadyHaveAccountVisible();
                    // read viewModel.LinkAccountButtonVisible
                    viewModelLinkAccountButtonVisible = viewModel.isLinkAccountButtonVisible();
                    // read viewModel.egymLayoutVisible
                    viewModelEgymLayoutVisible = viewModel.isEgymLayoutVisible();
                    // read viewModel.LearnMoreButtonVisible
                    viewModelLearnMoreButtonVisible = viewModel.isLearnMoreButtonVisible();
                    // read viewModel.egymDescription
                    viewModelEgymDescription = viewModel.getEgymDescription();
                }


                // read !(TextUtils.isEmpty(viewModel.egymAccount))
                nonNullAccount = !(com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelEgymAccount));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // This block runs only on a full rebind. It reads branding colors from the root's
            // context and attaches all eight click callbacks. Because it needs bit 0x4,
            // setViewModel alone does not reapply a later branding change.
            this.btnAlreadyHaveAccount.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getTextLinkGray(getRoot().getContext()));
            this.btnAlreadyHaveAccount.setOnClickListener(mCallback132);
            this.btnCreateNewEgymAccount.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getTextLinkGray(getRoot().getContext()));
            this.btnCreateNewEgymAccount.setOnClickListener(mCallback131);
            this.manuallyRecording.setOnClickListener(mCallback125);
            this.tvCreateAccount.setOnClickListener(mCallback128);
            this.tvLearnMore.setOnClickListener(mCallback130);
            this.tvLinkAccount.setOnClickListener(mCallback129);
            this.tvOpenEgym.setOnClickListener(mCallback127);
            this.xcapture.setOnClickListener(mCallback126);
            // setIndeterminateTintList exists only from API 21, so on older devices the progress
            // bar keeps the tint from its layout.
            if (getBuildSdkInt() >= 21) {

                this.pbLoading.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
        }
        // Most views follow a view-model flag. mboundView4 instead follows nonNullAccount, so its
        // visibility tracks whether egymAccount is empty.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.btnAlreadyHaveAccount, viewModelAlreadyHaveAccountVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.btnCreateNewEgymAccount, viewModelCreateAccountOptionVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.cvEgym, viewModelEgymLayoutVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView4, nonNullAccount);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvCreateAccount, viewModelCreateAccountButtonVisible);
            // tvDescription and tvEgymAccount get the raw strings, and a null is passed through as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelEgymDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEgymAccount, viewModelEgymAccount);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvLearnMore, viewModelLearnMoreButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvLinkAccount, viewModelLinkAccountButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvOpenEgym, viewModelOpenEgymButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.xcapture, viewModelXCaptureButtonVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerJavaLangObjectNull = false;

        // Each case copies mListener into a local, so the null check and the call use the same
        // reference even if setListener runs in between. Ids outside 1 to 8 match no case and do
        // nothing.
        switch(sourceId) {
            // Id 4 comes from tvCreateAccount and shares onCreateAccountClicked with id 7.
            case 4: {
                // listener
                com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCreateAccountClicked();
                }
                break;
            }
            // Id 2 comes from xcapture.
            case 2: {
                // listener
                com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onXCaptureClicked();
                }
                break;
            }
            // Id 8 comes from btnAlreadyHaveAccount and shares onLinkAccountClicked with id 5.
            case 8: {
                // listener
                com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onLinkAccountClicked();
                }
                break;
            }
            // Id 6 comes from tvLearnMore.
            case 6: {
                // listener
                com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onLearnMoreClicked();
                }
                break;
            }
            // Id 5 comes from tvLinkAccount.
            case 5: {
                // listener
                com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onLinkAccountClicked();
                }
                break;
            }
            // Id 3 comes from tvOpenEgym.
            case 3: {
                // listener
                com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onOpenEgymClicked();
                }
                break;
            }
            // Id 1 comes from manuallyRecording.
            case 1: {
                // listener
                com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onRecordManuallyClicked();
                }
                break;
            }
            // Id 7 comes from btnCreateNewEgymAccount and shares onCreateAccountClicked with id 4.
            case 7: {
                // listener
                com.tortevo.mobile.record_workout.view.listeners.IRecordWorkoutActionsListener listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCreateAccountClicked();
                }
                break;
            }
        }
    }
}
