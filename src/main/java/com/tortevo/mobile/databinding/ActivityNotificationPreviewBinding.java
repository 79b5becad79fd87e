/*
 * Typed access to the notification preview layout: a button to go on to the app, an icon, three
 * text views for title, text and date, and an included toolbar with logo, plus a bindable view
 * model and listener. It offers one inflate, detached and with the default component, and one
 * bind.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener;
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel;

public abstract class ActivityNotificationPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 btnGoToAppFromNotificationPreviewScreen;

  @NonNull
  public final ImageView iconNotificationPreview;

  @NonNull
  public final ToolbarWithLogoBinding toolbarWithLogoLayout;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvNotificationTitle;

  @Bindable
  protected NotificationPreviewViewModel mViewModel;

  @Bindable
  protected INotificationPreviewActionListener mListener;

  protected ActivityNotificationPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TortevoButton2 btnGoToAppFromNotificationPreviewScreen,
      ImageView iconNotificationPreview, ToolbarWithLogoBinding toolbarWithLogoLayout,
      TextView tvNotificationDate, TextView tvNotificationText, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToAppFromNotificationPreviewScreen = btnGoToAppFromNotificationPreviewScreen;
    this.iconNotificationPreview = iconNotificationPreview;
    this.toolbarWithLogoLayout = toolbarWithLogoLayout;
    // Only the toolbar is an included binding, so it alone is registered as contained; the plain
    // views are just stored.
    setContainedBinding(this.toolbarWithLogoLayout);
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationText = tvNotificationText;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  /**
   * Abstract, like setListener; getViewModel only returns mViewModel and sets nothing itself.
   */
  public abstract void setViewModel(@Nullable NotificationPreviewViewModel viewModel);

  @Nullable
  public NotificationPreviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable INotificationPreviewActionListener listener);

  @Nullable
  public INotificationPreviewActionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityNotificationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Root null and attachToRoot false, so the caller attaches the returned root view; this class
    // has no overload that inflates into a parent.
    return ViewDataBinding.<ActivityNotificationPreviewBinding>inflateInternal(inflater, R.layout.activity_notification_preview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationPreviewBinding bind(@NonNull View view) {
    // Casts the result of ViewDataBinding.bind for a view of this layout, using the default
    // component.
    return (ActivityNotificationPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notification_preview);
  }
}
