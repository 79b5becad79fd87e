/*
 * Binds the goal center widget layout to its view model and listener, and routes four clicks back
 * to the listener. Each setter marks a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, then sets the title, name and days-left label and which of the
 * progress, error, empty and content views show. On a pass after invalidateAll, it also attaches
 * the four click callbacks. Each click reaches _internalCallbackOnClick with its callback's source
 * id, which picks the listener method.
 */
package com.tortevo.mobile.goal_center_2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.goal_center_2.R;

public class WidgetGoalCenterBindingImpl extends WidgetGoalCenterBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id, at slots 8 and 9 of the 10-entry array; slots 0 to 7 hold the
        // views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_progress_calendar, 8);
        sViewsWithIds.put(R.id.expected_progress_slider, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public WidgetGoalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WidgetGoalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 9 is the slider, 1 is the feature label and 8 is the calendar. The feature label
        // is also bound, so its tag is cleared below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags that mapBindings matched on.
        this.featureLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting bits with 0x4, which both blocks of executeBindings test,
        // so the first pass binds text, visibility and clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller knows this layout does not use
        // it.
        if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.goal_center_2.ui.widget.viewmodel.GoalCenterWidgetViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tortevo.mobile.goal_center_2.ui.widget.viewmodel.GoalCenterWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 makes the view-model block run again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setListener(@Nullable com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block tests 0x2 alone, because clicks read mListener when they happen, so a new
            // listener takes effect without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no field change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during the pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model.
        com.tortevo.mobile.goal_center_2.ui.widget.viewmodel.GoalCenterWidgetViewModel viewModel = mViewModel;

        // With a null view model, the views keep their last text and visibility.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featureLabel, viewModel.getTitle());
            // Each of the four views gets its own flag, and nothing here keeps them exclusive, so
            // the view model decides how many show at once.
            this.mboundView2.setVisibility(viewModel.isProgressViewVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setVisibility(viewModel.isErrorViewVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView4.setVisibility(viewModel.isEmptyViewVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(viewModel.isContentViewVisible() ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModel.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModel.getDaysLeftLabel());
        }
        // Click listeners are set only on a pass after invalidateAll; passes with only 0x1 or 0x2
        // leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.featureLabel.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, and with no listener the click is dropped.
        final com.tortevo.mobile.goal_center_2.ui.widget.presenter.GoalCenterWidgetActionsListener listener = mListener;
        if (listener == null) {
            return;
        }
        // The ids follow the callbacks: 1 is the feature label, 2 the error button, 3 the empty
        // button and 4 the content block. For example, a tap on the empty button carries 3 and
        // runs onAddGoalClicked; an unknown id does nothing.
        switch(sourceId) {
            case 1: listener.onViewAllClicked(); break;
            case 2: listener.onRetryClick(); break;
            case 3: listener.onAddGoalClicked(); break;
            case 4: listener.onGoalClicked(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
