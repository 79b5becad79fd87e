/*
 * Wires a nickname screen's confirm button and text input to an actions listener; it binds no view
 * model and observes no fields. A single full-rebind bit drives executeBindings, which installs a
 * click listener on the confirm button and an after-text-changed watcher on the input. The click
 * handler reads the current text from the input and passes it to onSaveNickname. Each text edit is
 * forwarded as a string to onNicknameTextChanged. Both handlers read mListener when the event
 * fires, not when the views were bound.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

public class ActivityNicknameBindingImpl extends ActivityNicknameBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener, com.tortevo.mobile.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression but is exposed as a field, so it is found by its
        // id and stored in slot 3 of the four.
        sViewsWithIds.put(R.id.nickname_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback51;

    public ActivityNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views located through binding tags have their tags cleared; the container in slot 3
        // was found by id.
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // The two callbacks are of different kinds with separate dispatch methods, so the handlers
        // never need their source ids to tell them apart.
        mCallback51 = new com.tortevo.mobile.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the handlers read mListener when an
            // event fires, so a new listener works without reapplying the watcher or click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback52);
            // Only the after-text-changed hook is installed; the before-change, on-change and
            // inverse-binding slots are passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback51, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // nickname != null
        boolean nicknameJavaLangObjectNull = false;
        // nickname
        android.widget.EditText nickname = null;
        // nickname.getText()
        android.text.Editable nicknameGetText = null;
        // nickname.getText().toString()
        java.lang.String nicknameGetTextToString = null;



        // Without a listener the click is ignored and the input is not read.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            nickname = this.nickname;
            nicknameJavaLangObjectNull = (nickname) != (null);
            if (nicknameJavaLangObjectNull) {



                nicknameGetText = nickname.getText();
                // A null Editable skips the call; otherwise the text is read again and its string
                // form is what onSaveNickname receives.
                if ((nicknameGetText) != (null)) {


                    nicknameGetTextToString = nickname.getText().toString();

                    listener.onSaveNickname(nicknameGetTextToString);
                }
            }
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // listener
        final com.tortevo.mobile.privacy.nickname.presenter.NicknameActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // callbackArg_0 != null
        boolean callbackArg0JavaLangObjectNull = false;
        // callbackArg_0.toString()
        java.lang.String callbackArg0ToString = null;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // A null Editable skips the call; otherwise its string form is passed on, for example
            // "Al" once a second letter has been typed after "A".
            callbackArg0JavaLangObjectNull = (callbackArg_0) != (null);
            if (callbackArg0JavaLangObjectNull) {



                callbackArg0ToString = callbackArg_0.toString();

                listener.onNicknameTextChanged(callbackArg0ToString);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
