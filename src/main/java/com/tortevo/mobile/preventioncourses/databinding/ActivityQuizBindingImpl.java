/*
 * Concrete quiz binding: it maps seven views, keeps a three-bit dirty word and copies
 * QuizViewModel values into the title, progress text, result text and next button. Setting either
 * variable ORs in its bit, notifies property observers and requests a rebind. executeBindings
 * snapshots and clears the word, then runs only the blocks whose bits are set. A next-button click
 * goes through mCallback1 to _internalCallbackOnClick, which forwards it to whatever listener is
 * stored at that moment.
 */
package com.tortevo.mobile.preventioncourses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.tortevo.mobile.BR;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ActivityQuizBindingImpl extends ActivityQuizBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progress and view_pager are found by id at slots 5 and 6; slots 1 to 4 are found by
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(com.tortevo.mobile.preventioncourses.R.id.progress, 5);
        sViewsWithIds.put(com.tortevo.mobile.preventioncourses.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ActivityQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 progressText, 3 resultText, 4 nextButton, 5 progress, 6
        // viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapping used on the four views that take bound values.
        this.title.setTag(null);
        this.progressText.setTag(null);
        this.resultText.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the word is 0x4; 0x4 & 0x6 is non-zero, so the next pass sets all
                // texts and the enabled state, and 0x4 & 0x4 attaches the click listener as well.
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
        // Matches the id against BR constants; an unknown id returns false and leaves the binding
        // unchanged, while a value of the wrong type throws ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener; 0x1 & 0x6 and 0x1 & 0x4 are both zero, so no view is
            // touched, since clicks read mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's listener property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass re-reads all four texts and the
            // enabled state, while 0x2 & 0x4 = 0 leaves the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and reset happen together under the lock, so a setter that runs during the
            // rest of this method leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.viewmodel.QuizViewModel viewModel = mViewModel;
        java.lang.CharSequence titleText = null;
        java.lang.CharSequence progressTextText = null;
        java.lang.CharSequence resultTextText = null;
        java.lang.CharSequence nextButtonText = null;
        // These defaults stand when viewModel is null: every text is set to null and the next
        // button is disabled.
        boolean nextButtonEnabled = false;

        // Both the view-model bit 0x2 and the full-rebind bit 0x4 require fresh values.
        if ((dirtyFlags & 0x6L) != 0) {

                titleText = (viewModel != null) ? viewModel.getTitle() : null;
                progressTextText = (viewModel != null) ? viewModel.getProgressText() : null;
                resultTextText = (viewModel != null) ? viewModel.getResultText() : null;
                nextButtonText = (viewModel != null) ? viewModel.getNextButtonText() : null;
                if (viewModel != null) {
                    nextButtonEnabled = viewModel.isNextEnabled();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind (bit 0x4) attaches the callback; a later setViewModel reuses the
            // one already attached.
            this.nextButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Setting text through TextViewBindingAdapter leaves the view alone when the new text
            // matches what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, resultTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
            // The enabled state is applied in the same pass as the texts, so the button label and
            // its enabled state come from the same view model.
            this.nextButton.setEnabled(nextButtonEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, from mCallback1, is handled; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.presenter.QuizActionsListener listener = mListener;
                // With no listener set a click is ignored rather than throwing.
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onNextClicked();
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
