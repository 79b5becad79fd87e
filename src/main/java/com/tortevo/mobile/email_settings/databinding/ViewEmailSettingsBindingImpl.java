/*
 * Binds the email settings view model and action listener to three preference switches and their
 * labels. Each setter sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes
 * and clears those bits under the object lock and updates only the views the bits call for. Every
 * switch toggle ends in _internalCallbackOnCheckedChanged, which reads the listener current at
 * that moment. Nothing inside the view model is observed, so its getters are read again only after
 * setViewModel or invalidateAll.
 */
package com.tortevo.mobile.email_settings.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.email_settings.BR;
import com.tortevo.mobile.email_settings.R;

public class ViewEmailSettingsBindingImpl extends ViewEmailSettingsBinding implements com.tortevo.mobile.email_settings.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound values get slots 6 and 7 of the array mapBindings fills,
        // after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notifications_label, 6);
        sViewsWithIds.put(R.id.sys_msg_label, 7);
    }
    private final CompoundButton.OnCheckedChangeListener mCallback3;
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    private final CompoundButton.OnCheckedChangeListener mCallback2;

    public ViewEmailSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the length of that array, covering slots 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewEmailSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Switch) bindings[5]
            );
        // Clears the tags that located the bound views in slots 0 to 5; slots 6 and 7 are left
        // untouched.
        this.challengeLabel.setTag(null);
        this.challengeSwitch.setTag(null);
        this.content.setTag(null);
        this.goalLabel.setTag(null);
        this.goalSwitch.setTag(null);
        this.sysMsgSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.email_settings.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback1 = new com.tortevo.mobile.email_settings.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.tortevo.mobile.email_settings.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone passes both the 0x6 test and the
                // 0x4 test in executeBindings, so all views are refreshed and the callbacks
                // attached; it also overwrites the all-ones start value.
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
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.email_settings.listeners.EmailSettingsActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.email_settings.viewmodel.EmailSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.email_settings.listeners.EmailSettingsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests 0x1, since the listener is read only when a switch
            // is toggled, so this rebind finds nothing to redraw.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.tortevo.mobile.email_settings.BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.email_settings.viewmodel.EmailSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass re-reads all five getters and
            // updates the switches but does not reattach callbacks, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortevo.mobile.email_settings.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter running during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these stay false, so every switch is set unchecked and visible
        // receives false for the challenge and goal views.
        boolean viewModelChallengePrefVisible = false;
        boolean viewModelChallengePrefEnabled = false;
        boolean viewModelGoalPrefVisible = false;
        boolean viewModelSysMsgPrefEnabled = false;
        boolean viewModelGoalPrefEnabled = false;
        com.tortevo.mobile.email_settings.viewmodel.EmailSettingsViewModel viewModel = mViewModel;

        // Example: after only setViewModel, 0x2 & 0x6 = 0x2 and this block runs; after only
        // setListener, 0x1 & 0x6 = 0 and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.challengePrefEnabled
                    viewModelChallengePrefEnabled = viewModel.isChallengePrefEnabled();
                    // read viewModel.goalPrefVisible
                    viewModelGoalPrefVisible = viewModel.isGoalPrefVisible();
                    // read viewModel.sysMsgPrefEnabled
                    viewModelSysMsgPrefEnabled = viewModel.isSysMsgPrefEnabled();
                    // read viewModel.goalPrefEnabled
                    viewModelGoalPrefEnabled = viewModel.isGoalPrefEnabled();
                    // read viewModel.challengePrefVisible
                    viewModelChallengePrefVisible = viewModel.isChallengePrefVisible();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // sysMsgSwitch gets only its checked state; its visibility and the two unbound
                // labels are never changed by this binding.
                CustomBindingsAdapter.visible(this.challengeLabel, viewModelChallengePrefVisible);
                CompoundButtonBindingAdapter.setChecked(this.challengeSwitch, viewModelChallengePrefEnabled);
                CustomBindingsAdapter.visible(this.challengeSwitch, viewModelChallengePrefVisible);
                CustomBindingsAdapter.visible(this.goalLabel, viewModelGoalPrefVisible);
                CompoundButtonBindingAdapter.setChecked(this.goalSwitch, viewModelGoalPrefEnabled);
                CustomBindingsAdapter.visible(this.goalSwitch, viewModelGoalPrefVisible);
                CompoundButtonBindingAdapter.setChecked(this.sysMsgSwitch, viewModelSysMsgPrefEnabled);
        }
        // Runs only on a full invalidation such as the constructor's, and after the setChecked
        // calls, so the first pass sets checked states before any callback is attached.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.challengeSwitch, mCallback2, null);
            CompoundButtonBindingAdapter.setListeners(this.goalSwitch, mCallback1, null);
            CompoundButtonBindingAdapter.setListeners(this.sysMsgSwitch, mCallback3, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the switch's new checked state; with no listener set the toggle is
        // dropped and the switch simply keeps its new state.
        switch(sourceId) {
            // Id 1 comes from goalSwitch.
            case 1: {
                // localize variables for thread safety
                com.tortevo.mobile.email_settings.listeners.EmailSettingsActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onGoalToggled(callbackArg_1);
                }
                break;
            }
            // Id 2 comes from challengeSwitch.
            case 2: {
                // localize variables for thread safety
                com.tortevo.mobile.email_settings.listeners.EmailSettingsActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChallengeToggled(callbackArg_1);
                }
                break;
            }
            // Id 3 comes from sysMsgSwitch.
            case 3: {
                // localize variables for thread safety
                com.tortevo.mobile.email_settings.listeners.EmailSettingsActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSysMsgToggled(callbackArg_1);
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
}
