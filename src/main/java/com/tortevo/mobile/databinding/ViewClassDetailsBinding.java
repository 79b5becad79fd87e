/*
 * Binding base for the class details layout. It holds one final reference per view, each set once
 * by the constructor, plus two bindable variables: the ClassDetailsViewModel and the
 * IClassDetailsActionsListener. Their setters are abstract, so a concrete subclass stores them and
 * triggers rebinding; the getters only read the protected fields. inflate creates the layout and
 * its binding together, while bind attaches to a view that is already inflated. Both use the
 * default binding component and the layout id to pick the concrete binding.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.groupx.details.listeners.IClassDetailsActionsListener;
import com.tortevo.mobile.groupx.details.viewmodel.ClassDetailsViewModel;

/** Base type of the class details binding (generated form): its views and its two variables. */
public abstract class ViewClassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton addReminderButton;

  /**
   * Material app bar type, which can lift or collapse as content scrolls when its children are set
   * up for it.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.TextView bookingStatus;

  @NonNull
  public final android.widget.TextView childcare;

  @NonNull
  public final android.widget.TextView classDate;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView className;

  @NonNull
  public final android.widget.TextView classTime;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView descriptionBody;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Hiding the
   * description section therefore goes through this one field rather than through each view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group descriptionGroup;

  @NonNull
  public final android.widget.TextView descriptionTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer;

  /**
   * A Guideline is an invisible positioning line that other views constrain to; it shows no
   * content and needs no data.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final android.widget.TextView eventPrice;

  @NonNull
  public final android.widget.ProgressBar groupXDetailsProgress;

  @NonNull
  public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 groupxDynamicLink;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imageContainer;

  @NonNull
  public final android.view.View instructorDivider;

  /**
   * Like descriptionGroup, this Group shows or hides all of its referenced instructor views at
   * once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group instructorGroup;

  @NonNull
  public final android.widget.TextView instructorName;

  @NonNull
  public final android.widget.TextView instructorTitle;

  @NonNull
  public final android.widget.LinearLayout layoutBottom;

  @NonNull
  public final android.view.View liveStreamDivider;

  @NonNull
  public final android.widget.ImageView liveStreamIcon;

  @NonNull
  public final android.widget.TextView liveStreamLink;

  @NonNull
  public final android.widget.TextView liveStreamTitle;

  @NonNull
  public final android.view.View locationDivider;

  @NonNull
  public final android.widget.TextView locationName;

  @NonNull
  public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton openMapsButton;

  @NonNull
  public final android.widget.ImageView playButton;

  @NonNull
  public final android.widget.ProgressBar playerLoadingProgress;

  @NonNull
  public final android.view.View scheduleDivider;

  @NonNull
  public final android.widget.TextView spotsLeftLabel;

  @NonNull
  public final android.widget.ProgressBar spotsLeftProgress;

  /**
   * A Barrier sits at the outer edge of the views it references. Views constrained to it move
   * whenever the largest of those views changes size.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier spotsStartBarrier;

  /**
   * Paired with endGuideline, it marks a fixed position inside the constraint layout rather than
   * holding content.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @NonNull
  public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton streamLinkCopy;

  /**
   * Flow is a virtual helper, not a ViewGroup. It arranges the views whose ids it references, so
   * any view added to it must be a child of the enclosing ConstraintLayout and be listed in the
   * Flow's referenced ids.
   */
  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow tagContainer;

  @NonNull
  public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 tbEnroll;

  @NonNull
  public final android.widget.FrameLayout thumbnail;

  @NonNull
  public final android.widget.TextView titleLocation;

  @NonNull
  public final android.widget.TextView titleSchedule;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvClassSessionsText;

  @NonNull
  public final android.widget.TextView tvExplanationCancellationText;

  @NonNull
  public final android.widget.FrameLayout videoContainer;

  @NonNull
  public final android.widget.TextView waitlistDesc;

  /**
   * Null until a concrete setViewModel stores one; getViewModel returns the field as it stands.
   */
  @Bindable
  protected ClassDetailsViewModel mViewModel;

  /**
   * Null until setListener stores one; getListener returns it unchanged.
   */
  @Bindable
  protected IClassDetailsActionsListener mListener;

  /**
   * The parameters follow the same alphabetical order as the fields. If a caller swaps two views
   * of the same type, the code still compiles but the wrong view gets bound.
   */
  protected ViewClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton addReminderButton,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.TextView bookingStatus,
      android.widget.TextView childcare,
      android.widget.TextView classDate,
      com.google.android.material.textview.MaterialTextView className,
      android.widget.TextView classTime,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
      android.widget.LinearLayout container,
      android.widget.TextView descriptionBody,
      androidx.constraintlayout.widget.Group descriptionGroup,
      android.widget.TextView descriptionTitle,
      androidx.constraintlayout.widget.ConstraintLayout detailsContainer,
      androidx.constraintlayout.widget.Guideline endGuideline,
      android.widget.TextView eventPrice,
      android.widget.ProgressBar groupXDetailsProgress,
      com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 groupxDynamicLink,
      android.widget.ImageView image,
      androidx.constraintlayout.widget.ConstraintLayout imageContainer,
      android.view.View instructorDivider,
      androidx.constraintlayout.widget.Group instructorGroup,
      android.widget.TextView instructorName,
      android.widget.TextView instructorTitle,
      android.widget.LinearLayout layoutBottom,
      android.view.View liveStreamDivider,
      android.widget.ImageView liveStreamIcon,
      android.widget.TextView liveStreamLink,
      android.widget.TextView liveStreamTitle,
      android.view.View locationDivider,
      android.widget.TextView locationName,
      com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton openMapsButton,
      android.widget.ImageView playButton,
      android.widget.ProgressBar playerLoadingProgress,
      android.view.View scheduleDivider,
      android.widget.TextView spotsLeftLabel,
      android.widget.ProgressBar spotsLeftProgress,
      androidx.constraintlayout.widget.Barrier spotsStartBarrier,
      androidx.constraintlayout.widget.Guideline startGuideline,
      com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton streamLinkCopy,
      androidx.constraintlayout.helper.widget.Flow tagContainer,
      com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 tbEnroll,
      android.widget.FrameLayout thumbnail,
      android.widget.TextView titleLocation,
      android.widget.TextView titleSchedule,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvClassSessionsText,
      android.widget.TextView tvExplanationCancellationText,
      android.widget.FrameLayout videoContainer,
      android.widget.TextView waitlistDesc) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReminderButton = addReminderButton;
    this.appBarLayout = appBarLayout;
    this.bookingStatus = bookingStatus;
    this.childcare = childcare;
    this.classDate = classDate;
    this.className = className;
    this.classTime = classTime;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.container = container;
    this.descriptionBody = descriptionBody;
    this.descriptionGroup = descriptionGroup;
    this.descriptionTitle = descriptionTitle;
    this.detailsContainer = detailsContainer;
    this.endGuideline = endGuideline;
    this.eventPrice = eventPrice;
    this.groupXDetailsProgress = groupXDetailsProgress;
    this.groupxDynamicLink = groupxDynamicLink;
    this.image = image;
    this.imageContainer = imageContainer;
    this.instructorDivider = instructorDivider;
    this.instructorGroup = instructorGroup;
    this.instructorName = instructorName;
    this.instructorTitle = instructorTitle;
    this.layoutBottom = layoutBottom;
    this.liveStreamDivider = liveStreamDivider;
    this.liveStreamIcon = liveStreamIcon;
    this.liveStreamLink = liveStreamLink;
    this.liveStreamTitle = liveStreamTitle;
    this.locationDivider = locationDivider;
    this.locationName = locationName;
    this.openMapsButton = openMapsButton;
    this.playButton = playButton;
    this.playerLoadingProgress = playerLoadingProgress;
    this.scheduleDivider = scheduleDivider;
    this.spotsLeftLabel = spotsLeftLabel;
    this.spotsLeftProgress = spotsLeftProgress;
    this.spotsStartBarrier = spotsStartBarrier;
    this.startGuideline = startGuideline;
    this.streamLinkCopy = streamLinkCopy;
    this.tagContainer = tagContainer;
    this.tbEnroll = tbEnroll;
    this.thumbnail = thumbnail;
    this.titleLocation = titleLocation;
    this.titleSchedule = titleSchedule;
    this.toolbar = toolbar;
    this.tvClassSessionsText = tvClassSessionsText;
    this.tvExplanationCancellationText = tvExplanationCancellationText;
    this.videoContainer = videoContainer;
    this.waitlistDesc = waitlistDesc;
  }

  /**
   * Abstract, so the concrete binding decides how storing the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ClassDetailsViewModel viewModel);

  @Nullable
  public ClassDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; a null listener is accepted.
   */
  public abstract void setListener(@Nullable IClassDetailsActionsListener listener);

  @Nullable
  public IClassDetailsActionsListener getListener() {
    return mListener;
  }

  @NonNull
  public static ViewClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates view_class_details and attaches it to root only when attachToRoot
    // is true. It returns the binding that the default component creates for the layout. root may
    // be null, in which case no parent layout params apply.
    return ViewDataBinding.<ViewClassDetailsBinding>inflateInternal(inflater, R.layout.view_class_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewClassDetailsBinding bind(@NonNull View view) {
    // The cast relies on the layout id choosing this binding class for view.
    return (ViewClassDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_class_details);
  }
}
