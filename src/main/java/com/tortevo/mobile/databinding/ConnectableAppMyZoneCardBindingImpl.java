/*
 * Binds the My Zone card in the connected apps list: a MyZoneCardViewModel supplies a title and a
 * background image URL, and tapping the card calls onMyZoneClicked on the listener. Setters set
 * dirty bit 0x1 or 0x2 and request a rebind, and invalidateAll sets 0x4. executeBindings consumes
 * the bits. It updates the image and title on 0x2 or 0x4 and attaches the card's click handler
 * only on 0x4.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ConnectableAppMyZoneCardBindingImpl extends ConnectableAppMyZoneCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;

    public ConnectableAppMyZoneCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the card root, 1 the background image and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectableAppMyZoneCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root goes up as tileMyZone and the background as imageBackground; the title
        // stays local as mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.imageBackground.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tileMyZone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new OnClickListener(this, 1);
        // This first bind is what makes the card clickable, since the click handler is attached
        // only on a full refresh.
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
            setListener((com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppMyZoneActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.connected_apps.list.viewmodel.MyZoneCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppMyZoneActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Taken under the same monitor that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // No view reads the listener at bind time; the next tap uses the new one.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.connected_apps.list.viewmodel.MyZoneCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the image and title but not the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so a changed title or URL shows only after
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
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelIconURL = null;
        com.tortevo.mobile.connected_apps.list.viewmodel.MyZoneCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model passes a null URL and a null title to the views.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.iconURL
                    viewModelIconURL = viewModel.getIconURL();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The URL string goes to displayIcon, which loads it into imageBackground.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.imageBackground, viewModelIconURL, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
        // Example: setViewModel alone gives 0x2 & 0x4 = 0, so the handler is not reattached, and
        // none is needed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tileMyZone.setOnClickListener(mCallback178);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.tortevo.mobile.connected_apps.list.view.listeners.ConnectedAppMyZoneActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read at click time, so a null listener makes the tap do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // Nothing from the view model or the tapped view is passed on.
            listener.onMyZoneClicked();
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
