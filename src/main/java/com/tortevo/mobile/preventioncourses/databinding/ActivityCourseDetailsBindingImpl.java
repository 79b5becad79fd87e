/*
 * Implements the course details binding with a dirty-flag bitmask. setListener sets 0x1,
 * setViewModel 0x2 and invalidateAll 0x4, and each then requests a rebind. executeBindings copies
 * and clears the flags under the lock. When the view model or everything is dirty, it writes the
 * name, the short description and the join button visibility. It attaches the two click callbacks
 * only on a full pass. Those callbacks route to _internalCallbackOnClick, which reads mListener at
 * click time.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.BR;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Views with an id but no binding expression get slots 5 to 7 of the bindings array; slots
        // 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.preventioncourses.R.id.info_container, 5);
        sViewsWithIds.put(com.tortevo.mobile.preventioncourses.R.id.rewards_container, 6);
        sViewsWithIds.put(com.tortevo.mobile.preventioncourses.R.id.progress, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ActivityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root, four bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; each index picks its view from the bindings array in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The bound views were found by their layout tags while mapping; clearing those tags
        // afterwards leaves setTag to the app.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.shortDescription.setTag(null);
        this.joinButton.setTag(null);
        this.backButton.setTag(null);
        // Links the root view to this binding, so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each callback carries its source id, 1 for join and 2 for back, which
        // _internalCallbackOnClick switches on.
        mCallback2 = new OnClickListener(this, 2);
        // Forces a first full pass, so the click callbacks get attached even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of or-ing, since 0x4 alone makes executeBindings run both
                // branches; 0x4 & 0x6 is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag still set means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // set had no effect.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.details.viewmodel.CourseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A listener change only sets 0x1, which neither mask in executeBindings tests, so no
            // view is touched; the callbacks read mListener when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.details.viewmodel.CourseDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass refresh the name, the short description and the join button
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a set arriving during this pass marks a
        // new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.preventioncourses.presentation.details.viewmodel.CourseDetailsViewModel viewModel = mViewModel;
        java.lang.CharSequence nameText = null;
        java.lang.CharSequence shortDescriptionText = null;
        boolean joinButtonVis = false;
        int joinButtonVisInt = 0;

        // 0x6 covers a view model change and full invalidation: 0x2 or 0x4 enter here, while 0x1
        // alone does not.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the texts stay null and joinButtonVis stays false, so the
                // join button is GONE.
                nameText = (viewModel != null) ? viewModel.getName() : null;
                shortDescriptionText = (viewModel != null) ? viewModel.getShortDescription() : null;
                if (viewModel != null) {
                    joinButtonVis = viewModel.isJoinVisible();
                }
                joinButtonVisInt = joinButtonVis ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full pass attaches the click listeners; they are the same objects each time, so
        // other passes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.joinButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescription, shortDescriptionText);
            this.joinButton.setVisibility(joinButtonVisInt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener listener = mListener;
                // A null listener makes the click do nothing.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onJoinClicked();
                }
                break;
            }
            case 2: {
                com.tortevo.mobile.preventioncourses.presentation.details.presenter.CourseDetailsActionsListener listener = mListener;
                // As with join, a click with no listener set is ignored.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackPressed();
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
    //end
}
