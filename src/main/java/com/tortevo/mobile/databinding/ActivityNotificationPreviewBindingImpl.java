/*
 * Binds a notification preview screen. Title, message, date, button text, an icon and its
 * background all come from the view model, and the button reports clicks to an action listener.
 * The root holds an included toolbar binding whose invalidation, pending state, lifecycle owner
 * and execution follow this binding's. Setters and toolbar change notices set bits in mDirtyFlags,
 * and executeBindings takes and clears them under the lock. It refreshes the view-model-driven
 * views when the view model bit or the full-rebind bit is set, and applies the click listener and
 * branded link color on full passes only.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;

public class ActivityNotificationPreviewBindingImpl extends ActivityNotificationPreviewBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included directly in the root view at slot 0 and takes slot 6 of
        // the seven.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_logo"},
            new int[] {6},
            new int[] {R.layout.toolbar_with_logo});
        // No view is looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    public ActivityNotificationPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar binding, which onFieldChange knows
        // as id 0.
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.tortevo.mobile.databinding.ToolbarWithLogoBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnGoToAppFromNotificationPreviewScreen.setTag(null);
        this.iconNotificationPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotificationDate.setTag(null);
        this.tvNotificationText.setTag(null);
        this.tvNotificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x8 alone passes both the 0xc test (0x8 & 0xc = 0x8) and the 0x8 test,
                // so a full pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty bits, so it must be invalidated on its own.
        toolbarWithLogoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts as pending for this binding.
        if (toolbarWithLogoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this layout does not declare the variable id.
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the click callback reads mListener at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so a new view model refreshes texts and icon without
            // redoing the full-pass setup under 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding uses the same lifecycle owner as this one.
        toolbarWithLogoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarWithLogoLayout((com.tortevo.mobile.databinding.ToolbarWithLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarWithLogoLayout(com.tortevo.mobile.databinding.ToolbarWithLogoBinding ToolbarWithLogoLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change notice from the toolbar sets bit 0x1; other field ids
            // report no change.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelTitleText = null;
        android.graphics.drawable.Drawable viewModelIconBg = null;
        com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelMessageText = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves all six values null, and each null is still applied to
                // its view below.
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getButtonText();
                    viewModelDateText = viewModel.getDateText();
                    viewModelTitleText = viewModel.getTitleText();
                    viewModelIconBg = viewModel.getIconBg();
                    viewModelIcon = viewModel.getIcon();
                    viewModelMessageText = viewModel.getMessageText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGoToAppFromNotificationPreviewScreen, viewModelButtonText);
            // Background and icon are applied to the same image view, background first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconNotificationPreview, viewModelIconBg);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconResource(this.iconNotificationPreview, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationDate, viewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationText, viewModelMessageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationTitle, viewModelTitleText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnGoToAppFromNotificationPreviewScreen.setOnClickListener(mCallback64);
            // The message's link color follows the main branding color for the current context and
            // is reapplied on each full pass.
            this.tvNotificationText.setLinkTextColor(BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
        }
        // The toolbar's pending bindings run last in this pass.
        executeBindingsOn(toolbarWithLogoLayout);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set, the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarWithLogoLayout
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
