/*
 * Binds a gym-ranking layout to a GymRankingViewModel and an IGymRankingActionListener. The
 * constructor maps the root's views into a 39-slot array, passes typed slots to the superclass,
 * and keeps four more views itself. It then creates six click callbacks with source ids 1 to 6 and
 * calls invalidateAll. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under a lock, copies view-model values, applies listeners and brand
 * colors only on a full invalidation, and applies texts and visibility whenever the view model or
 * everything is dirty. Clicks come back through _internalCallbackOnClick, which routes each source
 * id to one listener method.
 */
package com.tortevo.mobile.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.activity.BR;
import com.tortevo.mobile.activity.R;

public class ViewActivityGymRankingBindingImpl extends ViewActivityGymRankingBinding implements com.tortevo.mobile.activity.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 19 to 38 for views that carry no binding expression. Slots 0 to
     * 18 are found by mapBindings from the views' layout tags, which the constructor then clears
     * with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llUserRankContainer, 19);
        sViewsWithIds.put(R.id.llRank, 20);
        sViewsWithIds.put(R.id.viewRankingBlure, 21);
        sViewsWithIds.put(R.id.ivProgress, 22);
        sViewsWithIds.put(R.id.tvRankingHint, 23);
        sViewsWithIds.put(R.id.llPoints, 24);
        sViewsWithIds.put(R.id.clDaysToGoAndMessage, 25);
        sViewsWithIds.put(R.id.vVerticalCenter, 26);
        sViewsWithIds.put(R.id.rvLeaderBoard, 27);
        sViewsWithIds.put(R.id.viewPrivateProfileBlure, 28);
        sViewsWithIds.put(R.id.llPrivateProfile, 29);
        sViewsWithIds.put(R.id.tvPrivateTitle, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.content, 32);
        sViewsWithIds.put(R.id.errorView, 33);
        sViewsWithIds.put(R.id.groupPrivate, 34);
        sViewsWithIds.put(R.id.tvErrorMessage, 35);
        sViewsWithIds.put(R.id.clWelcome, 36);
        sViewsWithIds.put(R.id.tvWelcomeTitle, 37);
        sViewsWithIds.put(R.id.tvWelcomeText, 38);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    /**
     * This view and the three below are bound but not passed to the superclass, so this class
     * holds them. Slot 10 and slot 15 take clicks, slot 6 is shown or hidden by abbreviation
     * visibility, and slot 7 shows the abbreviation text.
     */
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN carries source id N minus 12. For example, mCallback16 has id 4, is set on
     * btnRetry, and ends in onRetryClick.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Asks mapBindings for 39 slots, one more than the highest index (38) used in sViewsWithIds
     * and in the casts below.
     */
    public ViewActivityGymRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ViewActivityGymRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly; a mismatch
        // fails with ClassCastException at runtime. The 0 is the count of observable local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[16]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageButton) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[21]
            );
        // Clears the layout tags that mapBindings used to locate the bound views, so they do not
        // linger on the views.
        this.btnRetry.setTag(null);
        this.btnScrollToTop.setTag(null);
        this.container.setTag(null);
        this.ibCloseWelcome.setTag(null);
        this.ibDummyInfo.setTag(null);
        this.ibInfo.setTag(null);
        this.imgPrivateProfileIcon.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActivityPoints.setTag(null);
        this.tvActivityPointsHint.setTag(null);
        this.tvDaysToGo.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMonth.setTag(null);
        this.tvRanking.setTag(null);
        this.tvToPublicInstruction.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.tortevo.mobile.activity.generated.callback.OnClickListener(this, 6);
        // Runs last so the first bind after construction applies every listener, color, text and
        // visibility, and does so only after all callbacks exist.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id this layout does not declare, without
     * throwing. Passing an object of the wrong type for listener or viewModel fails with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither the 0x4 nor the 0x6 test in executeBindings matches, so a
     * listener change alone updates no view. The new listener still takes effect because click
     * callbacks read mListener at click time.
     */
    public void setListener(@Nullable com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which matches the 0x6 mask. Every text and visibility is re-read from the new
     * model, while click listeners and colors are not reapplied.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Copies and zeroes the flags inside one lock, so a setter that runs during binding marks
        // its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsInfoVisible = false;
        java.lang.String viewModelActivityPoints = null;
        boolean viewModelIsAbbreviationVisible = false;
        java.lang.String viewModelRanking = null;
        java.lang.String viewModelMonth = null;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelDaysToGo = null;
        java.lang.String viewModelAbbreviationText = null;
        java.lang.String viewModelActivityPointsText = null;
        java.lang.String viewModelPublicMotivationText = null;
        com.tortevo.mobile.activity.gym_ranking.viewmodel.GymRankingViewModel viewModel = mViewModel;

        // Example: after setViewModel alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so values
        // are read; 0x2 & 0x4 is zero, so the color block is skipped. If viewModel is null, the
        // locals keep false and null, and those are what the views receive.
        if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
                // read viewModel.isInfoVisible()
                viewModelIsInfoVisible = viewModel.isInfoVisible();
                // read viewModel.activityPoints
                viewModelActivityPoints = viewModel.getActivityPoints();
                // read viewModel.isAbbreviationVisible()
                viewModelIsAbbreviationVisible = viewModel.isAbbreviationVisible();
                // read viewModel.ranking
                viewModelRanking = viewModel.getRanking();
                // read viewModel.month
                viewModelMonth = viewModel.getMonth();
                // read viewModel.rankingMessage
                viewModelMessage = viewModel.getRankingMessage();
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.daysToGo
                viewModelDaysToGo = viewModel.getDaysToGo();
                // read viewModel.abbreviationText
                viewModelAbbreviationText = viewModel.getAbbreviationText();
                // read viewModel.activityPointsText
                viewModelActivityPointsText = viewModel.getActivityPointsText();
                // read viewModel.publicMotivationText
                viewModelPublicMotivationText = viewModel.getPublicMotivationText();
            }
        }
        // True only after invalidateAll or at first bind. The six callbacks never change, so
        // setting them and the brand colors once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRetry.setOnClickListener(mCallback16);
            this.btnScrollToTop.setOnClickListener(mCallback18);
            this.ibCloseWelcome.setOnClickListener(mCallback17);
            this.ibInfo.setOnClickListener(mCallback13);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView15.setOnClickListener(mCallback15);

            this.tvMonth.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
            // Tint lists need API level 21, so on older builds these views keep their default
            // tints while tvMonth's text color is still set.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                this.ibInfo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(getRoot().getContext())));
                this.ibInfo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
                this.imgPrivateProfileIcon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(getRoot().getContext())));
                this.imgPrivateProfileIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
                this.tvDaysToGo.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())));
            }
        }
        // Both info buttons get the same visibility flag, so ibDummyInfo and ibInfo are shown or
        // hidden together.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.ibDummyInfo, viewModelIsInfoVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.ibInfo, viewModelIsInfoVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.ivAvatar, viewModelImageUrl, 0, 0, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView6, viewModelIsAbbreviationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAbbreviationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityPoints, viewModelActivityPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityPointsHint, viewModelActivityPointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaysToGo, viewModelDaysToGo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, viewModelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, viewModelRanking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToPublicInstruction, viewModelPublicMotivationText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // mListener is read into two locals; the null check uses listener and the calls go to
        // listener1.
        com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener listener1 = mListener;



        // A click that arrives while no listener is set is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // Id 1 is ibInfo, 2 is view slot 10, 3 is the slot 15 button, 4 is btnRetry, 5 is
            // ibCloseWelcome and 6 is btnScrollToTop. Any other id does nothing.
            switch(sourceId) {
                case 2: {
                    listener1.onScrollToUserPosition();
                    break;
                }
                case 4: {
                    listener1.onRetryClick();
                    break;
                }
                case 6: {
                    listener1.onScrollToTop();
                    break;
                }
                case 1: {
                    listener1.onShowInfo();
                    break;
                }
                case 3: {
                    listener1.onUpdateToPublicClick();
                    break;
                }
                case 5: {
                    listener1.onHideWelcomeView();
                    break;
                }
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
}
