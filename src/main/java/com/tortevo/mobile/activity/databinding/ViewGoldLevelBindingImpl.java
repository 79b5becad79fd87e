/*
 * Fills the gold level block from an ActivityLevelsViewModel and sends clicks on its root
 * LinearLayout to the IActivityLevelsActionListener's onImmuneWidgetClick. Each setter records
 * what changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, then updates only the views the bits touch. Clicks
 * pass through the generated OnClickListener, which calls back into _internalCallbackOnClick with
 * source id 1, so the listener is read when the click happens rather than bound into a view.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.activity.BR;
import com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener;
import com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel;

/** Binds the gold level block: the level's name and points; a click on the block goes to the listener. */
public class ViewGoldLevelBindingImpl extends ViewGoldLevelBinding implements com.tortevo.mobile.activity.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGoldLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the three tagged views by index: 0 is the root LinearLayout, and 1
        // and 2 are the name and points text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewGoldLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used so mapBindings could find these views.
        this.mboundView0.setTag(null);
        this.tvGoldLevelName.setTag(null);
        this.tvGoldLevelPoints.setTag(null);
        // Stores this binding on the root so DataBindingUtil can get it back from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone passes both checks in executeBindings
                // (masks 0x4 and 0x6), so the listener and view model bits add nothing.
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
        // Unknown ids return false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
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
            // No branch in executeBindings tests 0x1, since the listener is only read when a click
            // arrives, so this rebind touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ActivityLevelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x6 but not 0x4, so a new view model refreshes both texts
            // without reattaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a setter that runs during the bind
            // marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLevelName = null;
        java.lang.String viewModelPointsText = null;
        com.tortevo.mobile.activity.activity_levels.viewmodel.ActivityLevelsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both strings stay null and are passed to the text views
                // that way.
                if (viewModel != null) {
                    // read viewModel.levelName
                    viewModelLevelName = viewModel.getLevelName();
                    // read viewModel.pointsText
                    viewModelPointsText = viewModel.getPointsText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full bind from the constructor or invalidateAll reaches this line.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldLevelName, viewModelLevelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldLevelPoints, viewModelPointsText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.tortevo.mobile.activity.activity_levels.presenter.IActivityLevelsActionListener Listener = mListener;
        // listener != null
        boolean ListenerJavaLangObjectNull = false;



        // sourceId is ignored because this binding creates only callback 1, and a click while no
        // listener is set does nothing.
        ListenerJavaLangObjectNull = (Listener) != (null);
        if (ListenerJavaLangObjectNull) {



            Listener.onImmuneWidgetClick();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
