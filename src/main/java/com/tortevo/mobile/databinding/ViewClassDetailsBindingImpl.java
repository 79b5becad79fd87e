/*
 * Binds a class-details screen layout to a details view model and an actions listener.
 * Construction maps the inflated view tree into a 51-slot array, hands most views to the
 * superclass, clears their tags, builds six click callbacks and marks the whole binding dirty.
 * Setting the listener or view model records a dirty bit and asks for a rebind; executeBindings
 * then snapshots and clears the bits, reads every view-model value, including those of its
 * brief-info child, and pushes text, colors, visibility and enabled state into the views. Clicks
 * reach _internalCallbackOnClick with a source id and are forwarded to whatever listener is set at
 * click time. The dirty-bit field is shared between setters and the binding pass and guarded by
 * synchronizing on this object.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;

/**
 * Implementing the callback Listener interface lets each of the six OnClickListener objects hold
 * this binding and call back into _internalCallbackOnClick with its own source id.
 */
public class ViewClassDetailsBindingImpl extends ViewClassDetailsBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-bindings, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 30 to 50 of the bindings array; these views are located by
     * id, while slots 0 to 29 are filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The array is built once per class and shared by every instance; it is only read after
        // this static block.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 30);
        sViewsWithIds.put(R.id.image_container, 31);
        sViewsWithIds.put(R.id.video_container, 32);
        sViewsWithIds.put(R.id.thumbnail, 33);
        sViewsWithIds.put(R.id.player_loading_progress, 34);
        // This id comes from a different R class than the others, so slot 35 is filled only if the
        // inflated layout contains a view with that id.
        sViewsWithIds.put(com.tortevo.mobile.egym.R.id.toolbar, 35);
        sViewsWithIds.put(R.id.details_container, 36);
        sViewsWithIds.put(R.id.tag_container, 37);
        sViewsWithIds.put(R.id.spots_start_barrier, 38);
        sViewsWithIds.put(R.id.live_stream_title, 39);
        sViewsWithIds.put(R.id.live_stream_icon, 40);
        sViewsWithIds.put(R.id.live_stream_divider, 41);
        sViewsWithIds.put(R.id.title_location, 42);
        sViewsWithIds.put(R.id.location_divider, 43);
        sViewsWithIds.put(R.id.title_schedule, 44);
        sViewsWithIds.put(R.id.schedule_divider, 45);
        sViewsWithIds.put(R.id.instructor_divider, 46);
        sViewsWithIds.put(R.id.description_title, 47);
        sViewsWithIds.put(R.id.start_guideline, 48);
        sViewsWithIds.put(R.id.end_guideline, 49);
        // Slot 50 is the highest index used, which is why the constructor asks mapBindings for 51
        // slots.
        sViewsWithIds.put(R.id.group_x_details_progress, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    /**
     * Two constraint Groups, from slots 15 and 19, are held only by this subclass because the
     * superclass call does not receive those slots; 15 follows locationVisible and 19 follows the
     * brief-info liveStream flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView19;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each click callback is final and built once in the constructor. The number in a field name
     * differs from its source id: mCallback38 carries id 1 and the ids rise by one up to
     * mCallback43, which carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root view and fills a 51-slot array by tag and by the id table; any
     * slot whose view is absent from the layout stays null.
     */
    public ViewClassDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in the super call must match the superclass constructor's parameter order, so
     * moving or inserting a view means changing both together.
     */
    private ViewClassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[50]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[34]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[12]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[37]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[28]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.addReminderButton.setTag(null);
        this.bookingStatus.setTag(null);
        this.childcare.setTag(null);
        this.classDate.setTag(null);
        this.className.setTag(null);
        this.classTime.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.container.setTag(null);
        this.descriptionBody.setTag(null);
        this.descriptionGroup.setTag(null);
        this.eventPrice.setTag(null);
        this.groupxDynamicLink.setTag(null);
        this.image.setTag(null);
        this.instructorGroup.setTag(null);
        this.instructorName.setTag(null);
        this.instructorTitle.setTag(null);
        this.layoutBottom.setTag(null);
        this.liveStreamLink.setTag(null);
        this.locationName.setTag(null);
        // Slots 15 and 19 are cast here because the superclass call skips them; a view of another
        // type in those slots would throw ClassCastException at this point.
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.Group) bindings[19];
        this.mboundView19.setTag(null);
        this.openMapsButton.setTag(null);
        this.playButton.setTag(null);
        this.spotsLeftLabel.setTag(null);
        this.spotsLeftProgress.setTag(null);
        this.streamLinkCopy.setTag(null);
        this.tbEnroll.setTag(null);
        this.tvClassSessionsText.setTag(null);
        this.tvExplanationCancellationText.setTag(null);
        this.waitlistDesc.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 6 given here are exactly the cases handled by the switch in
        // _internalCallbackOnClick; a new id needs a new case there.
        mCallback43 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        // Runs last so that the final callback fields already exist when the first binding pass
        // attaches them to the buttons.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 listener, 0x2 view model, 0x4 full refresh. The field starts with all bits
     * set, but the constructor's call here overwrites it with 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bit, which loses nothing: 0x4 &
                // 0x6 = 0x4, so both the listener block and the view-model block in
                // executeBindings still run.
                mDirtyFlags = 0x4L;
        }
        // Schedules a binding pass instead of binding right away, so several setter calls can be
        // folded into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; with no included bindings there is
     * nothing else to check.
     */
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
     * Dispatches on the BR id; an object of the wrong type for a known id throws
     * ClassCastException from the cast, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: listener
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener) variable);
        }
        // 9: viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener Listener) {
        // The field is written outside the lock and only the dirty bit is set inside it.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is outside both masks tested in executeBindings, so a listener change alone
            // updates no view; clicks still pick it up because the click handler reads mListener
            // when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the listener property changed.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask, so the next pass re-reads every view-model value, but
            // the 0x4-only block is skipped and the click listeners and scrim are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always returns false because the binding registers no observable fields (count 0 in the
     * constructor), so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a setter that runs after this point
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the views receive when the view model or its
        // brief-info child is null.
        boolean viewModelButtonsContainerHidden = false;
        java.lang.String viewModelLiveStream = null;
        int viewModelDefaultClassImgRes = 0;
        java.lang.String viewModelClassTime = null;
        java.lang.String viewModelDynamicLinkText = null;
        boolean viewModelEnrollButtonVisible = false;
        java.lang.String viewModelInstructorTitle = null;
        boolean viewModelEnrollButtonEnabled = false;
        java.lang.String viewModelLocationName = null;
        boolean viewModelCopyLinkVisible = false;
        boolean viewModelShowPlayButton = false;
        java.lang.String viewModelCancellationPolicy = null;
        java.lang.String viewModelClassImageUrl = null;
        java.lang.String viewModelClassDate = null;
        java.lang.String viewModelSessionsText = null;
        int viewModelEnrollButtonColorScheme = 0;
        java.lang.String viewModelEnrollButtonText = null;
        java.lang.String viewModelInstructorName = null;
        java.lang.String viewModelCalendarReminderText = null;
        com.tortevo.mobile.groupx.details.viewmodel.BriefInfoViewModel viewModelBriefInfoViewModel = null;
        boolean viewModelLocationVisible = false;
        java.lang.String viewModelClassName = null;
        java.lang.String viewModelClassDescription = null;
        boolean viewModelButtonsContainerHiddenNot = false;
        boolean viewModelDynamicLinkTextNotEmpty = false;
        boolean viewModelCancellationPolicyNotEmpty = false;
        boolean viewModelSessionsTextNotEmpty = false;
        boolean viewModelInstructorNameNotEmpty = false;
        boolean viewModelClassDescriptionNotEmpty = false;
        java.lang.String viewModelBriefInfoViewModelSpotsText = null;
        boolean viewModelBriefInfoViewModelChildCare = false;
        boolean viewModelBriefInfoViewModelSpotsVisible = false;
        int viewModelBriefInfoViewModelTotalSpots = 0;
        boolean viewModelBriefInfoViewModelBookingStatusVisible = false;
        boolean viewModelBriefInfoViewModelWaitListDescriptionVisible = false;
        int viewModelBriefInfoViewModelSpotsColor = 0;
        java.lang.String viewModelBriefInfoViewModelBookingStatusText = null;
        boolean viewModelBriefInfoViewModelLiveStream = false;
        int viewModelBriefInfoViewModelBookingStatusTextColor = 0;
        boolean viewModelBriefInfoViewModelPriceVisible = false;
        int viewModelBriefInfoViewModelLeftSpots = 0;
        java.lang.String viewModelBriefInfoViewModelPriceText = null;
        java.lang.String viewModelBriefInfoViewModelWaitListDescriptionText = null;
        int viewModelBriefInfoViewModelBookingStatusBgColor = 0;
        // Reading mViewModel once keeps the whole pass on a single instance even if setViewModel
        // is called meanwhile.
        com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel viewModel = mViewModel;

        // A view-model change (0x2) and a full refresh (0x4) both lead to a fresh read of every
        // value.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model every value stays at its default, yet the derived values
                // below are still computed; for example buttonsContainerHidden stays false, so the
                // inverted flag becomes true.
                if (viewModel != null) {
                    // read viewModel.buttonsContainerHidden
                    viewModelButtonsContainerHidden = viewModel.getButtonsContainerHidden();
                    // read viewModel.liveStream
                    viewModelLiveStream = viewModel.getLiveStream();
                    // read viewModel.defaultClassImgRes
                    viewModelDefaultClassImgRes = viewModel.getDefaultClassImgRes();
                    // read viewModel.classTime
                    viewModelClassTime = viewModel.getClassTime();
                    // read viewModel.dynamicLinkText
                    viewModelDynamicLinkText = viewModel.getDynamicLinkText();
                    // read viewModel.enrollButtonVisible
                    viewModelEnrollButtonVisible = viewModel.isEnrollButtonVisible();
                    // read viewModel.instructorTitle
                    viewModelInstructorTitle = viewModel.getInstructorTitle();
                    // read viewModel.enrollButtonEnabled
                    viewModelEnrollButtonEnabled = viewModel.isEnrollButtonEnabled();
                    // read viewModel.locationName
                    viewModelLocationName = viewModel.getLocationName();
                    // read viewModel.copyLinkVisible
                    viewModelCopyLinkVisible = viewModel.getCopyLinkVisible();
                    // read viewModel.showPlayButton
                    viewModelShowPlayButton = viewModel.getShowPlayButton();
                    // read viewModel.cancellationPolicy
                    viewModelCancellationPolicy = viewModel.getCancellationPolicy();
                    // read viewModel.classImageUrl
                    viewModelClassImageUrl = viewModel.getClassImageUrl();
                    // read viewModel.classDate
                    viewModelClassDate = viewModel.getClassDate();
                    // read viewModel.sessionsText
                    viewModelSessionsText = viewModel.getSessionsText();
                    // read viewModel.enrollButtonColorScheme
                    viewModelEnrollButtonColorScheme = viewModel.getEnrollButtonColorScheme();
                    // read viewModel.enrollButtonText
                    viewModelEnrollButtonText = viewModel.getEnrollButtonText();
                    // read viewModel.instructorName
                    viewModelInstructorName = viewModel.getInstructorName();
                    // read viewModel.calendarReminderText
                    viewModelCalendarReminderText = viewModel.getCalendarReminderText();
                    // read viewModel.briefInfoViewModel
                    viewModelBriefInfoViewModel = viewModel.getBriefInfoViewModel();
                    // read viewModel.locationVisible
                    viewModelLocationVisible = viewModel.getLocationVisible();
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                    // read viewModel.classDescription
                    viewModelClassDescription = viewModel.getClassDescription();
                }


                // read !viewModel.buttonsContainerHidden
                viewModelButtonsContainerHiddenNot = !viewModelButtonsContainerHidden;
                // read TextUtils.notEmpty(viewModel.dynamicLinkText)
                viewModelDynamicLinkTextNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelDynamicLinkText);
                // read TextUtils.notEmpty(viewModel.cancellationPolicy)
                viewModelCancellationPolicyNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelCancellationPolicy);
                // read TextUtils.notEmpty(viewModel.sessionsText)
                viewModelSessionsTextNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelSessionsText);
                // read TextUtils.notEmpty(viewModel.instructorName)
                viewModelInstructorNameNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelInstructorName);
                // read TextUtils.notEmpty(viewModel.classDescription)
                viewModelClassDescriptionNotEmpty = com.tortevo.mobile.core.util.TextUtils.notEmpty(viewModelClassDescription);
                // With a null brief-info model its colors stay 0, which as an ARGB int is fully
                // transparent, so the spots and status text colors become invisible; the spots
                // progress gets max 0 and progress 0.
                if (viewModelBriefInfoViewModel != null) {
                    // read viewModel.briefInfoViewModel.spotsText
                    viewModelBriefInfoViewModelSpotsText = viewModelBriefInfoViewModel.getSpotsText();
                    // read viewModel.briefInfoViewModel.childCare
                    viewModelBriefInfoViewModelChildCare = viewModelBriefInfoViewModel.isChildCare();
                    // read viewModel.briefInfoViewModel.spotsVisible
                    viewModelBriefInfoViewModelSpotsVisible = viewModelBriefInfoViewModel.isSpotsVisible();
                    // read viewModel.briefInfoViewModel.totalSpots
                    viewModelBriefInfoViewModelTotalSpots = viewModelBriefInfoViewModel.getTotalSpots();
                    // read viewModel.briefInfoViewModel.bookingStatusVisible
                    viewModelBriefInfoViewModelBookingStatusVisible = viewModelBriefInfoViewModel.isBookingStatusVisible();
                    // read viewModel.briefInfoViewModel.waitListDescriptionVisible
                    viewModelBriefInfoViewModelWaitListDescriptionVisible = viewModelBriefInfoViewModel.isWaitListDescriptionVisible();
                    // read viewModel.briefInfoViewModel.spotsColor
                    viewModelBriefInfoViewModelSpotsColor = viewModelBriefInfoViewModel.getSpotsColor();
                    // read viewModel.briefInfoViewModel.bookingStatusText
                    viewModelBriefInfoViewModelBookingStatusText = viewModelBriefInfoViewModel.getBookingStatusText();
                    // read viewModel.briefInfoViewModel.liveStream
                    viewModelBriefInfoViewModelLiveStream = viewModelBriefInfoViewModel.getLiveStream();
                    // read viewModel.briefInfoViewModel.bookingStatusTextColor
                    viewModelBriefInfoViewModelBookingStatusTextColor = viewModelBriefInfoViewModel.getBookingStatusTextColor();
                    // read viewModel.briefInfoViewModel.priceVisible
                    viewModelBriefInfoViewModelPriceVisible = viewModelBriefInfoViewModel.isPriceVisible();
                    // read viewModel.briefInfoViewModel.leftSpots
                    viewModelBriefInfoViewModelLeftSpots = viewModelBriefInfoViewModel.getLeftSpots();
                    // read viewModel.briefInfoViewModel.priceText
                    viewModelBriefInfoViewModelPriceText = viewModelBriefInfoViewModel.getPriceText();
                    // read viewModel.briefInfoViewModel.waitListDescriptionText
                    viewModelBriefInfoViewModelWaitListDescriptionText = viewModelBriefInfoViewModel.getWaitListDescriptionText();
                    // read viewModel.briefInfoViewModel.bookingStatusBgColor
                    viewModelBriefInfoViewModelBookingStatusBgColor = viewModelBriefInfoViewModel.getBookingStatusBgColor();
                }
        }

        // Only a full refresh attaches the click callbacks and sets the scrim; later view-model
        // changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

                this.addReminderButton.setOnClickListener(mCallback41);
                // The scrim drawable is built from the root view's context, so it reflects
                // whatever branding that factory supplies at the time of the refresh.
                this.collapsingToolbarLayout.setContentScrim(com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getActionBarBackgroundDynamicColorDrawable(getRoot().getContext()));
                this.groupxDynamicLink.setOnClickListener(mCallback43);
                this.openMapsButton.setOnClickListener(mCallback40);
                this.playButton.setOnClickListener(mCallback38);
                this.streamLinkCopy.setOnClickListener(mCallback39);
                this.tbEnroll.setOnClickListener(mCallback42);
        }
        // Applies every value read above in one block, so a single view-model change rewrites all
        // these views, not only the ones whose values differ.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addReminderButton, viewModelCalendarReminderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingStatus, viewModelBriefInfoViewModelBookingStatusText);
            // The same status text color is used whether or not the status is visible.
            this.bookingStatus.setTextColor(viewModelBriefInfoViewModelBookingStatusTextColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.bookingStatus, viewModelBriefInfoViewModelBookingStatusVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.childcare, viewModelBriefInfoViewModelChildCare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classDate, viewModelClassDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classTime, viewModelClassTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionBody, viewModelClassDescription);
            // Visibility here comes from whether the description text is non-empty, not from a
            // separate view-model flag.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.descriptionGroup, viewModelClassDescriptionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventPrice, viewModelBriefInfoViewModelPriceText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.eventPrice, viewModelBriefInfoViewModelPriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupxDynamicLink, viewModelDynamicLinkText);
            // The dynamic link's visibility follows its own text, so an empty link text hides the
            // control even though its click callback stays attached.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.groupxDynamicLink, viewModelDynamicLinkTextNotEmpty);
            // The class image gets both the image URL and a default drawable resource id, and the
            // adapter decides how to combine them.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.image, viewModelClassImageUrl, viewModelDefaultClassImgRes);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.instructorGroup, viewModelInstructorNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorName, viewModelInstructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorTitle, viewModelInstructorTitle);
            // Passes the inverse of buttonsContainerHidden: a hidden value of true becomes false
            // here.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.layoutBottom, viewModelButtonsContainerHiddenNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveStreamLink, viewModelLiveStream);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, viewModelLocationName);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView15, viewModelLocationVisible);
            // Visibility of this Group follows the brief-info liveStream flag, not the view
            // model's liveStream string used for the link text.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView19, viewModelBriefInfoViewModelLiveStream);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.playButton, viewModelShowPlayButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spotsLeftLabel, viewModelBriefInfoViewModelSpotsText);
            this.spotsLeftLabel.setTextColor(viewModelBriefInfoViewModelSpotsColor);
            // The spots label and the progress bar share one visibility flag and one color, so
            // they always appear and disappear together.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.spotsLeftLabel, viewModelBriefInfoViewModelSpotsVisible);
            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current maximum; with a previous max of 5, setting 8 of 20 spots in the other order
            // would first clamp 8 down to 5.
            this.spotsLeftProgress.setMax(viewModelBriefInfoViewModelTotalSpots);
            this.spotsLeftProgress.setProgress(viewModelBriefInfoViewModelLeftSpots);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.spotsLeftProgress, viewModelBriefInfoViewModelSpotsVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.streamLinkCopy, viewModelCopyLinkVisible);
            // Enabled state, text, color scheme and visibility of the enroll button are each
            // driven by a separate view-model value.
            this.tbEnroll.setEnabled(viewModelEnrollButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbEnroll, viewModelEnrollButtonText);
            // The adapter method name is used as it stands; it receives the color scheme read from
            // the view model.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setNetpulesButton2ColorScheme(this.tbEnroll, viewModelEnrollButtonColorScheme);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tbEnroll, viewModelEnrollButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassSessionsText, viewModelSessionsText);
            // The sessions text shows only when it is non-empty, checked with the same helper as
            // the other optional texts.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvClassSessionsText, viewModelSessionsTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanationCancellationText, viewModelCancellationPolicy);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.tvExplanationCancellationText, viewModelCancellationPolicyNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitlistDesc, viewModelBriefInfoViewModelWaitListDescriptionText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.waitlistDesc, viewModelBriefInfoViewModelWaitListDescriptionVisible);

            // Tint lists are applied only on API 21 and above; below that, the status background
            // color and progress tint are skipped while the text colors above are still set.
            if (getBuildSdkInt() >= 21) {

                // The single color int is wrapped in a color state list because the tint setters
                // take a state list, not a plain color.
                this.bookingStatus.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBriefInfoViewModelBookingStatusBgColor));
                this.spotsLeftProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBriefInfoViewModelSpotsColor));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The listener is read into a local once, so a concurrent setListener cannot turn it null
        // between the check and the call; with no listener a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        // Source ids are fixed in the constructor: 1 play button, 2 stream-link copy, 3 open-maps
        // button, 4 add-reminder button, 5 enroll button, 6 dynamic link.
        switch(sourceId) {
            // Id 1 comes from the play button over the thumbnail.
            case 1: {
                if (listenerJavaLangObjectNull) {
                    listener.onThumbnailPlayClicked();
                }
                break;
            }
            // Id 2 comes from the stream-link copy control.
            case 2: {
                if (listenerJavaLangObjectNull) {
                    listener.onCopyLiveStreamLink();
                }
                break;
            }
            // Id 3 comes from the open-maps button, which forwards to the club selection callback.
            case 3: {
                if (listenerJavaLangObjectNull) {
                    listener.onClubSelected();
                }
                break;
            }
            // Id 4 comes from the add-reminder button.
            case 4: {
                if (listenerJavaLangObjectNull) {
                    listener.onAddToCalendarButtonClicked();
                }
                break;
            }
            // Id 5 comes from the enroll button; whether it can be clicked depends on the enabled
            // state set during binding.
            case 5: {
                if (listenerJavaLangObjectNull) {
                    listener.onEnrollButtonClicked();
                }
                break;
            }
            // Id 6 comes from the dynamic-link text view.
            case 6: {
                if (listenerJavaLangObjectNull) {
                    listener.onDynamicLinkClicked();
                }
                break;
            }
            // Any id outside 1 to 6 is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
