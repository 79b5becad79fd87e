/*
 * Binds the connect-app screen: a ConnectAppFragmentViewModel supplies the app name, the connect
 * button text and the icon, and pressing the connect button calls onConnect on the
 * ConnectAppActionsListener. The description and consent texts carry no expressions and are found
 * by their ids rather than by binding tags. Setters set bit 0x1 or 0x2 and request a rebind, and
 * invalidateAll sets 0x4. executeBindings consumes the bits. A full refresh attaches the click
 * handler and applies window insets to the root, while any view model change refreshes the name,
 * button text and icon.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ConnectAppViewBindingImpl extends ConnectAppViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two ids to array slots 4 and 5, after the tagged views in slots 0 to 3, so
        // mapBindings can place these untagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connectable_app_description, 4);
        sViewsWithIds.put(R.id.connectable_app_consent, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ConnectAppViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the icon, 2 the app name, 3 the connect button, 4 the
        // description and 5 the consent text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConnectAppViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the button, both id-located texts, the name and the icon; the
        // root stays local as mboundView0.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Only views found by tag have their tag cleared; the description and consent views are
        // left untouched.
        this.connect.setTag(null);
        this.connectableAppName.setTag(null);
        this.imgAppIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        // The first bind attaches the click handler and applies the insets even while both
        // variables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x6 test, so a full invalidate also rereads the view
                // model.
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
        // Ids other than listener and viewModel return false and change nothing.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.connected_apps.connect_app.presenter.ConnectAppActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.connected_apps.connect_app.viewmodel.ConnectAppFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.connected_apps.connect_app.presenter.ConnectAppActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Taken under the same monitor that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // No view reads the listener at bind time, so this rebind changes nothing visible; the
        // next click uses the new listener.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.connected_apps.connect_app.viewmodel.ConnectAppFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 updates the name, button text and icon but does not reapply the insets or
            // the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so its changes appear only after setViewModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so bits set during this bind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.connected_apps.connect_app.viewmodel.ConnectAppFragmentViewModel viewModel = mViewModel;
        // read viewModel.getDialogTitle()
        java.lang.String viewModelGetDialogTitle = null;
        // read viewModel.getButtonTitle()
        java.lang.String viewModelGetButtonTitle = null;
        // read viewModel.getIcon()
        java.lang.String viewModelGetIcon = null;

        // Each read checks for a null view model, so a null one clears the name and button text
        // and passes a null icon to displayIcon.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel!=null?viewModel.getDialogTitle():null
                viewModelGetDialogTitle = (viewModel != null) ? viewModel.getDialogTitle() : null;
                // read viewModel!=null?viewModel.getButtonTitle():null
                viewModelGetButtonTitle = (viewModel != null) ? viewModel.getButtonTitle() : null;
                // read viewModel!=null?viewModel.getIcon():null
                viewModelGetIcon = (viewModel != null) ? viewModel.getIcon() : null;
        }
        // Runs only on a full refresh, so the insets are not reapplied each time the view model
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.connect.setOnClickListener(mCallback101);
            // Applies window insets to the root through CustomBindingsAdapter, on the first bind
            // and after each invalidateAll.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.mboundView0, false, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: with only 0x2 set, 0x2 & 0x6 is 2, so the button text, name and icon
            // refresh while the 0x4 block above is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connect, viewModelGetButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectableAppName, viewModelGetDialogTitle);
            // The icon is a String here, and displayIcon does the loading into imgAppIcon.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.imgAppIcon, viewModelGetIcon, 0, 0, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.tortevo.mobile.connected_apps.connect_app.presenter.ConnectAppActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read at click time, so a null listener leaves the button inert.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // sourceId and the clicked view are not used, because the connect button is the only
            // click target.
            listener.onConnect();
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
