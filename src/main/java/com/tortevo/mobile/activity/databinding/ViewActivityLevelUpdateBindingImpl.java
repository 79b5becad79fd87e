/*
 * Binds the level-update screen's views to a LevelUpdateViewModel and routes the share button's
 * clicks to an ILevelUpdateActionsListener. The setters and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads every view-model
 * value in one pass and pushes the values into the views. Clicks arrive through one generated
 * OnClickListener with source id 1, and _internalCallbackOnClick forwards them to whichever
 * listener is set at click time. The dirty bits are read and written under a lock on this object.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.activity.BR;
import com.tortevo.mobile.activity.R;
import com.tortevo.mobile.activity.level_update.presenter.ILevelUpdateActionsListener;
import com.tortevo.mobile.activity.level_update.viewmodel.LevelUpdateViewModel;

public class ViewActivityLevelUpdateBindingImpl extends ViewActivityLevelUpdateBinding implements com.tortevo.mobile.activity.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included in this screen, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar is found by its resource id and stored in slot 10 of the bindings array. The
     * other slots, 0 to 9, are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to shareButton on a full bind. It calls
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Bit 0x1 marks a new listener, 0x2 a new view model and 0x4 a full rebind. The all-ones start
     * value is replaced with 0x4 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewActivityLevelUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, so indices 0 to 10 are valid, and the cast
        // constructor below reads every one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewActivityLevelUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so they keep no
        // leftover tag values.
        this.ivGlow.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.ivPreviousLevelIcon.setTag(null);
        this.ivStarIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareButton.setTag(null);
        this.tvDowngradeLevel.setTag(null);
        this.tvLevel.setTag(null);
        this.tvMotivationQuote.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view gets its values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings refresh
                // every view and reattach the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so a generic caller can
        // tell the value was ignored.
        if (BR.listener == variableId) {
            setListener((ILevelUpdateActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LevelUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ILevelUpdateActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1 on its own. The new listener takes effect because
            // the click callback reads mListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable LevelUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them while holding the lock. A setter called
            // during this pass then sets fresh bits and causes another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetDowngradeLevelJavaLangObjectNullViewViewGONEViewVISIBLE = 0;
        int viewModelIsPreviousLevelIndicatorIconVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsPreviousLevelIndicatorIconVisible = false;
        android.graphics.drawable.Drawable viewModelLevelIndicatorIcon = null;
        com.tortevo.mobile.activity.level_update.viewmodel.LevelUpdateViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelLevelBackground = null;
        java.lang.String viewModelGetDowngradeLevel = null;
        android.graphics.drawable.Drawable viewModelPreviousLevelIndicatorIcon = null;
        boolean viewModelIsGlowVisible = false;
        java.lang.String viewModelCurrentLevelJavaLangStringViewModelCurrentLevel = null;
        java.lang.String viewModelMotivationQuote = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelGetDowngradeLevelJavaLangObjectNull = false;
        boolean viewModelIsStarIconVisible = false;

        // The mask 0x6 covers a new view model (0x2) or a full rebind (0x4). For example, after
        // only setListener the flags are 0x1, 0x1 & 0x6 is 0, and no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every local keeps its default: null texts and drawables,
                // and false for each visibility boolean.
                if (viewModel != null) {
                    // read viewModel.levelBackground
                    viewModelLevelBackground = viewModel.getLevelBackground();
                    // read viewModel.downgradeLevel
                    viewModelGetDowngradeLevel = viewModel.getDowngradeLevel();
                    // read viewModel.isGlowVisible()
                    viewModelIsGlowVisible = viewModel.isGlowVisible();
                    // read viewModel.previousLevelIndicatorIcon
                    viewModelPreviousLevelIndicatorIcon = viewModel.getPreviousLevelIndicatorIcon();
                    // read viewModel.currentLevel
                    viewModelCurrentLevelJavaLangStringViewModelCurrentLevel = viewModel.getCurrentLevel();
                    // read viewModel.levelIndicatorIcon
                    viewModelLevelIndicatorIcon = viewModel.getLevelIndicatorIcon();
                    // read viewModel.isPreviousLevelIndicatorIconVisible()
                    viewModelIsPreviousLevelIndicatorIconVisible = viewModel.isPreviousLevelIndicatorIconVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.motivationQuote
                    viewModelMotivationQuote = viewModel.getMotivationQuote();
                    // read viewModel.isStarIconVisible()
                    viewModelIsStarIconVisible = viewModel.isStarIconVisible();
                }


                if((dirtyFlags & 0x6L) != 0) {
                    // These branch bits are recorded only in the local copy of the flags, never in
                    // mDirtyFlags.
                    if(viewModelIsPreviousLevelIndicatorIconVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.downgradeLevel)
                viewModelGetDowngradeLevelJavaLangObjectNull = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelGetDowngradeLevel);
                // read viewModel.isPreviousLevelIndicatorIconVisible() ? View.GONE : View.VISIBLE
                viewModelIsPreviousLevelIndicatorIconVisibleViewGONEViewVISIBLE = ((viewModelIsPreviousLevelIndicatorIconVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelGetDowngradeLevelJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.downgradeLevel) ? View.GONE : View.VISIBLE
                viewModelGetDowngradeLevelJavaLangObjectNullViewViewGONEViewVISIBLE = ((viewModelGetDowngradeLevelJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The glow, previous-level and star icons get their visibility through the core
            // visible adapter. The two inverted views above are set directly with setVisibility
            // instead.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.ivGlow, viewModelIsGlowVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLevelIcon, viewModelLevelIndicatorIcon);
            this.ivLevelIcon.setVisibility(viewModelIsPreviousLevelIndicatorIconVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPreviousLevelIcon, viewModelPreviousLevelIndicatorIcon);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.ivPreviousLevelIcon, viewModelIsPreviousLevelIndicatorIconVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.ivStarIcon, viewModelIsStarIconVisible);
            // The level background is applied to the root ConstraintLayout, so it covers the whole
            // screen.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelLevelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDowngradeLevel, viewModelGetDowngradeLevel);
            this.tvDowngradeLevel.setVisibility(viewModelGetDowngradeLevelJavaLangObjectNullViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelCurrentLevelJavaLangStringViewModelCurrentLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMotivationQuote, viewModelMotivationQuote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        // The click listener is attached only on a full rebind. Because the callback looks up
        // mListener at click time, a later setListener never needs to reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.shareButton.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener
        com.tortevo.mobile.activity.level_update.presenter.ILevelUpdateActionsListener Listener = mListener;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;



        // With no listener set, a click on the share button does nothing.
        ListenerJavaLangObjectNull = (Listener) != (null);
        if (ListenerJavaLangObjectNull) {




            Listener.onShareClick();
        }
    }
}
