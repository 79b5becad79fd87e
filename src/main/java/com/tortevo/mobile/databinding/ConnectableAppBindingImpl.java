/*
 * Binds one tile in the connectable apps list: a ConnectableAppViewModel gives the icon, the name
 * and a connected flag, and tapping the switch calls onConnectableAppClicked on the listener. The
 * connected flag drives three views at once: the switch state and the visibility of both the
 * checkmark and the connected label. Setters set dirty bit 0x1 for the listener or 0x2 for the
 * view model and request a rebind, and invalidateAll sets 0x4. executeBindings consumes the bits.
 * It attaches the switch click handler only on a full refresh and refreshes the content views
 * whenever 0x2 or 0x4 is set.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ConnectableAppBindingImpl extends ConnectableAppBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; every slot is filled from a binding tag.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public ConnectableAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all bound: 0 the tile root, 1 the icon, 2 the checkmark, 3 the name, 4 the
        // connected label and 5 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConnectableAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout is passed up as the tile field, so no local root field is
        // kept.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.connectableAppSwitch.setTag(null);
        this.connectedAppCheckmark.setTag(null);
        this.connectedAppIsConnected.setTag(null);
        this.connectedAppName.setTag(null);
        this.imgAppIcon.setTag(null);
        this.tile.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback105 = new OnClickListener(this, 1);
        // The first bind attaches the switch click handler before any variable is set.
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
        if (BR.listener == variableId) {
            // Ids other than listener and viewModel return false and change nothing.
            setListener((com.tortevo.mobile.connected_apps.list.view.listeners.ConnectableAppActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.connected_apps.list.view.listeners.ConnectableAppActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Taken under the same monitor that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // No view reads the listener at bind time; the next click uses the new one.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the content views but not the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so a changed connected flag shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock, so bits set during this bind carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.connected_apps.list.viewmodel.ConnectableAppViewModel viewModel = mViewModel;
        // read viewModel.icon
        java.lang.String viewModelIcon = null;
        // read viewModel.connected
        boolean viewModelConnected = false;
        // read viewModel.name
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves connected false and the icon and name null, so the switch
            // shows off and the checkmark and label are hidden.
            if (viewModel != null) {
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.connected
                viewModelConnected = viewModel.getConnected();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click handler goes on the switch, not the tile, so taps elsewhere on the tile
            // call no listener.
            this.connectableAppSwitch.setOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The switch state is re-synced to connected only on a content refresh, so a state
            // toggled by the user stays on screen until then.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.connectableAppSwitch, viewModelConnected);
            // Example: connected true checks the switch and shows both the checkmark and the
            // connected label; false unchecks it and hides both.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.connectedAppCheckmark, viewModelConnected);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.connectedAppIsConnected, viewModelConnected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedAppName, viewModelName);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.imgAppIcon, viewModelIcon, 0, 0, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.tortevo.mobile.connected_apps.list.view.listeners.ConnectableAppActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read at click time, so a null listener makes the tap do nothing here.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The switch's checked value is not passed along; the call carries no arguments.
            listener.onConnectableAppClicked();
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
