/*
 * Binds one category row of the class filter: a ClassesFilterCategoryItemVM supplies the title
 * text and whether the checkmark shows, and a click on the row calls onSelect on the
 * OnSelectedListener. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values to
 * the views. Bit 0x1 marks the listener, 0x2 the view model, and 0x4 a full refresh that also
 * applies the brand tint and the click handler. The listener is read at click time, so replacing
 * it needs no view update.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.generated.callback.OnClickListener;

public class ClassFilterCategoryItemBindingImpl extends ClassFilterCategoryItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public ClassFilterCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, 1 the title and 2
        // the checkmark. The private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassFilterCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; none are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag by which mapBindings located the view, now that the view is held in a
        // field.
        this.checkmark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // Schedules the first bind, so the row gets its click handler and brand tint even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 rather than OR-ing it in. Since 0x4 & 0x6 is
                // non-zero, executeBindings still rereads the view model, so this one bit
                // refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setListener alone, even though
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken. A wrong
        // type for a known id fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Taken under the same monitor that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // No bound view depends on bit 0x1, so this rebind updates nothing visible; the new
        // listener takes effect on the next click.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With only 0x2 set, executeBindings refreshes title and checkmark (0x2 & 0x6 is 2)
            // but skips tint and click handler (0x2 & 0x4 is 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so its later changes show only after
        // setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step, so a setter running during the bind
        // sets bits for a new pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        boolean viewModelIsSelected = false;
        boolean androidOsBuildVersionSDKINTGreaterThanOrEqual21 = false;
        android.content.Context rootContext = null;
        com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterCategoryItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the label null and isSelected false, so the title is
                // cleared and the checkmark hidden.
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }
        }
        // Only a full refresh reads the API level and context; a view model change alone never
        // touches the tint.
        if ((dirtyFlags & 0x4L) != 0) {

                // read android.os.Build.VERSION.SDK_INT >= 21
                androidOsBuildVersionSDKINTGreaterThanOrEqual21 = (android.os.Build.VERSION.SDK_INT) >= (21);
            // setImageTintList exists from API 21, so the context for the brand color is fetched
            // only where it will be used.
            if (androidOsBuildVersionSDKINTGreaterThanOrEqual21) {
                    // read getRoot().getContext()
                    rootContext = getRoot().getContext();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isSelected() true with label "Yoga" shows the checkmark and sets the title
            // to "Yoga"; false hides the checkmark.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.checkmark, viewModelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            if (androidOsBuildVersionSDKINTGreaterThanOrEqual21) {
                // Tints the checkmark with the main brand color for the root's context; below API
                // 21 the icon keeps its own colors.
                this.checkmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(rootContext)));
            }
            // The same callback object is attached on each full refresh, and its clicks come back
            // through _internalCallbackOnClick with source id 1.
            this.mboundView0.setOnClickListener(mCallback100);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // The listener is read when the click happens, not at bind time, so a null listener makes
        // the click do nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSelect();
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
