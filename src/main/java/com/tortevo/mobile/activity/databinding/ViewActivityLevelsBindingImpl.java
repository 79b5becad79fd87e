/*
 * Binds the activity-levels screen to an ActivityLevelsViewModel, shows its motivation quote, and
 * forwards the view model and listener into the included gold-level binding. The setters and
 * invalidateAll set bits in mDirtyFlags; invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also act on the child vGoldLevel. The retry button's clicks go through one
 * generated OnClickListener to the current listener's onRetryClick. executeBindings always
 * finishes by running the child's pending bindings.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.activity.BR;
import com.tortevo.mobile.activity.R;
import com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener;
import com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel;

public class ViewActivityLevelsBindingImpl extends ViewActivityLevelsBinding implements com.tortevo.mobile.activity.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 12 slots. The view_gold_level layout is included inside the view
        // in slot 1, and its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_gold_level"},
            new int[] {4},
            new int[] {R.layout.view_gold_level});
        // Seven views are found by resource id and put in slots 5 to 11, the slots the constructor
        // casts to those view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityLevelRing, 5);
        sViewsWithIds.put(R.id.vpHealthBenefits, 6);
        sViewsWithIds.put(R.id.flWorkoutsHistory, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.errorView, 10);
        sViewsWithIds.put(R.id.tvErrorMessage, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit 0x1 marks a change in vGoldLevel, 0x2 a new listener, 0x4 a new view model and 0x8 a
     * full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewActivityLevelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewActivityLevelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0. onFieldChange routes that slot to
        // vGoldLevel.
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.activity.activity_levels.widget.ActivityLevelRing) bindings[5]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutWithScrollMonitor) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.tortevo.mobile.activity.databinding.ViewGoldLevelBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.btnRetry.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvMotivationQuote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind also invalidates the included binding, so both layouts refresh
                // together.
                mDirtyFlags = 0x8L;
        }
        vGoldLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding as well.
        if (vGoldLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((IActivityLevelsActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ActivityLevelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable IActivityLevelsActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ActivityLevelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the included layout observes with the same owner.
        vGoldLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; other ids return false and mark nothing.
                return onChangeVGoldLevel((com.tortevo.mobile.activity.databinding.ViewGoldLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVGoldLevel(com.tortevo.mobile.activity.databinding.ViewGoldLevelBinding VGoldLevel, int fieldId) {
        // Only a change reported for BR._all on the child sets bit 0x1. Other field ids are
        // ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        boolean viewModelIsImmuneViewVisible = false;
        com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener Listener = mListener;
        com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel viewModel = mViewModel;
        java.lang.String viewModelMotivationQuote = null;

        // The mask 0xc covers a new view model (0x4) or a full rebind (0x8). A null view model
        // leaves the quote null and the immune flag false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isImmuneViewVisible()
                    viewModelIsImmuneViewVisible = viewModel.isImmuneViewVisible();
                    // read viewModel.motivationQuote
                    viewModelMotivationQuote = viewModel.getMotivationQuote();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, because the callback reads mListener when the click
            // happens.
            this.btnRetry.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMotivationQuote, viewModelMotivationQuote);
            this.vGoldLevel.setViewModel(viewModel);
            // The same view model goes to the child binding. The whole included gold-level view is
            // shown or hidden by isImmuneViewVisible().
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.vGoldLevel.getRoot(), viewModelIsImmuneViewVisible);
        }
        // The mask 0xa covers a new listener (0x2) or a full rebind (0x8). For example, after only
        // setListener the flags are 0x2; 0x2 & 0xc is 0, so the quote is left alone, while 0x2 &
        // 0xa is 2, so only the child gets the listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.vGoldLevel.setListener(Listener);
        }
        // Runs here on every pass, so values just set on vGoldLevel are applied in the same frame.
        executeBindingsOn(vGoldLevel);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener
        com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener Listener = mListener;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;



        // With no listener set, a click on the retry button does nothing.
        ListenerJavaLangObjectNull = (Listener) != (null);
        if (ListenerJavaLangObjectNull) {




            Listener.onRetryClick();
        }
    }
}
